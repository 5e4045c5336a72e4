/*
 * Draws a scatter chart whose axes are fitted to each bean's Yr (X) and yield (Y) values, and
 * turns a tap on a point into the list of beans whose Yr lies near the tapped X. setup must be
 * called with the callback, the beans and a prepared entry list. It styles the chart and calls
 * setChartData to set axis ranges, label formatters and data. It then installs a gesture listener
 * and a selection listener, which share the selectedBeans list and report through Callback. A
 * touch listener locks the optional pager while a press held over 400 ms keeps moving, and unlocks
 * it on release.
 */
package com.cyvonia.news.ui.column.chart.scatter;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import event.BusEvent;
import payload.EventPayload;
import com.cyvonia.news.utils.LogHelper;
import com.cyvonia.news.widget.market.SignMoreViewPager;
import com.github.mikephil.oldcharting.components.AxisBase;
import app.chart.gesture.ChartSyncGestureListener;
import com.github.mikephil.oldcharting.highlight.Highlight;
import app.chart.selection.ChartSelectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColumnCRatingYiedScatterView extends MyScatterBaseView implements ChartSelectionListener {

    private final Context context;
    private final boolean enabled = true;
   /**
    * Colors read from resources in up, equal, down order.
    */
   private final int[] colors;
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Defaults to 240 and changes only through setMaxCount.
     */
    private int maxCount = 240;
    ScatterChart chart;
    private Callback callback;
    /**
     * Filled by the selection listener in setup and handed to both ChartSyncGestureListener and
     * Callback, so every holder sees the same list object, which each new selection clears and
     * refills.
     */
    List selectedBeans = new ArrayList<DataListBean>();
    /**
     * onSelectionChanged gets the beans matched by a tapped point, possibly an empty list;
     * onDeselect runs when the chart reports that nothing is selected.
     */
    public interface Callback {
        void onSelectionChanged(List selectedList);
        void onDeselect();
    }

    public ColumnCRatingYiedScatterView(Context context) {
        this(context, null);
    }

    public ColumnCRatingYiedScatterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_judge_scatter, this);
        chart = findViewById(R.id.scatter_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
    }


    /**
     * beans must be non-empty, with non-null Yr and yield, or Collections.max throws. values is
     * handed to ScatterData as is; beans only shape the axes.
     */
    private void setChartData(List<DataListBean> beans, ArrayList values) {

        ScatterData scatterData = new ScatterData(values);

        ArrayList<Float> XLabels = new ArrayList<Float>();
        ArrayList<Float> YLabels = new ArrayList<Float>();

        // 仅由 "-" 组成的值按 0 处理
        for(int i = 0; i< beans.size(); i++) {
            // Only a value made of dashes alone counts as 0, so "-1.5" stays negative. Other text
            // that is not a number throws NumberFormatException.
            XLabels.add(Float.parseFloat(beans.get(i).getYr().matches("-+")?"0":beans.get(i).getYr()));
            YLabels.add(Float.parseFloat(beans.get(i).getYield().matches("-+")?"0":beans.get(i).getYield()));
        }

        chart.getXAxis().setAvoidFirstLastClipping(true);
        chart.getXAxis().setLabelCount(7, true);
        chart.getXAxis().setAxisLineColor(Color.parseColor("#cccccc"));
        chart.getXAxis().setTextColor(Color.parseColor("#282828"));
        chart.getXAxis().enableGridDashedLine(ChartColorUtil.dp2px(context, 1), ChartColorUtil.dp2px(context, 1), 0f);
        chart.getXAxis().setGridColor(Color.parseColor("#cccccc"));
        // 每 7 个刻度在末个标签后加单位
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            // step counts calls, not tick positions: the 7th, 14th and later every-seventh calls get
            // "(Yr)". The cycle matches the seven forced labels, so the count carried over between
            // draws keeps the unit on the same label.
            private int step = 0;
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (step == 0) {
                    step++;
                    return  NumberUtil.format(value,1);
                } else if(step==6) {
                    step = 0;
                    return NumberUtil.format(value,1)+"(Yr)" ;
                }
                step++;
                return NumberUtil.format(value,1);
            }
        });


        chart.getAxisLeft().setDrawBottomYLabelEntry(true);
        // 每 4 个刻度只显示首个和末个标签
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            // The cycle of four calls matches the four forced labels set in setup, and the count
            // carries over between redraws, so the unit stays on the fourth label of each pass.
            private int step = 0;
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if(step==0) {
                    step++;
                    return NumberUtil.format(value,3) +"";
                } else if(step==3) {
                    step = 0;
                    return NumberUtil.format(value,3)+"%(收益率)";
                }

                step++;
                return "";
            }
        });


        // With a largest Yr of 10, the X range runs from (-10 - 1.5) / 20 = -0.575 to 10 + 1.5 =
        // 11.5. That leaves a small margin left of zero and 15% room on the right; both bounds
        // depend only on the largest Yr.
        chart.getXAxis().setAxisMinimum((float) (-Float.valueOf(Collections.max(XLabels)) - Float.valueOf(Collections.max(XLabels))*0.15)/20);
        chart.getXAxis().setAxisMaximum((float) (Float.valueOf(Collections.max(XLabels)) + Float.valueOf(Collections.max(XLabels))*0.15));
        // The Y top is the largest yield plus 15% of its size. The bottom is the smallest yield
        // less 10% of the spread, lowered by a further seventh of the range. For yields 2 to 4:
        // yMax = 4.6, yMin = 1.8, axis minimum = 1.8 - 2.8 / 7 = 1.4.
        float yMax = (float) (Float.valueOf(Collections.max(YLabels)) + Math.abs(Float.valueOf(Collections.max(YLabels)))*0.15);
        chart.getAxisLeft().setAxisMaximum(yMax);
        float yMin = (float) (Float.valueOf(Collections.min(YLabels)) - Math.abs(Float.valueOf(Collections.max(YLabels)) - Float.valueOf(Collections.min(YLabels)))*0.1);
        chart.getAxisLeft().setAxisMinimum(yMin - (yMax - yMin)/7);

        chart.getAxisLeft().removeAllLimitLines();
        chart.setData(scatterData);
        chart.invalidate();
    }

    /**
     * beans must meet setChartData's preconditions because setup calls it; pager may be null, and
     * then touches leave paging alone.
     */
    public void setup(Callback callback, List<DataListBean> beans, ArrayList values, SignMoreViewPager pager) {

        this.callback = callback;

        chart.getDescription().setEnabled(false);

        // A later setOnChartValueSelectedListener call below replaces this one, so the empty
        // overrides in this class get no selection events after setup returns.
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);

        // enable touch gestures
        chart.setTouchEnabled(true);
        // A tap farther than this distance from every point finds no highlight.
        chart.setMaxHighlightDistance(10f);
        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);

        chart.setMaxVisibleValueCount(10);

        chart.setPinchZoom(true);
        chart.getLegend().setEnabled(false);

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis left = chart.getAxisLeft();
        left.setValueLineInside(true);
        left.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // setChartData calls setAxisMinimum again with a computed value, so this 0 does not last.
        left.setAxisMinimum(0f);

        left.setGridColor(Color.parseColor("#cccccc"));
        left.setGridLineWidth(0.5f);
        left.setLabelCount(4, true);

        left.setDrawZeroLine(false);
        left.setDrawLabels(true);
        left.setGranularityEnabled(true);
        left.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0f);
        left.setDrawGridLines(false);
        left.setAxisLineWidth(0.5f);

        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(Color.parseColor("#cccccc"));
        xAxis.setAxisLineWidth(0.5f);



        setChartData(beans, values);
        // Created after setChartData, so the chart already holds data. It gets the same callback,
        // selectedBeans list and beans as the selection listener below, and an empty array of
        // other charts.
        chart.setOnChartGestureListener(gestureListener = new ChartSyncGestureListener(chart, new Chart[]{},callback,selectedBeans,beans));


        chart.setOnChartValueSelectedListener(new ChartSelectionListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                chart.highlightValue(h);
                LogHelper.logInfo("ColumnRatingAndYiedFragment", "onValueSelected  X : " + e.getX() + "  Y : " + e.getY());
                chart.getXAxis().removeAllLimitLines();
                // Dividing by the viewport's X scale keeps the match window a fixed width on
                // screen: at scale 1 it is ±0.25 in Yr units.
                float fontScale = chart.getViewPortHandler().getScaleX();
                selectedBeans.clear();

                // 收集与选中点 X 值相近的数据
                for (DataListBean data : beans) {
                    // A bean matches when its Yr ("-" read as 0, as in setChartData) lies within
                    // 0.25 / fontScale of e.getX(). With a value of 2 the window narrows to ±0.125.
                    // Several beans or none can match, and Callback is called either way.
                    if ((e.getX() - 0.25d / fontScale) <= Float.parseFloat(data.getYr().contains("-")?"0":data.getYr()) && Float.parseFloat(data.getYr().contains("-")?"0":data.getYr()) <= (e.getX() + 0.25d / fontScale)) {
                        selectedBeans.add(data);
                    }
                }
                ColumnCRatingYiedScatterView.this.callback.onSelectionChanged(selectedBeans);

            }

            @Override
            public void onNothingSelected() {
                ColumnCRatingYiedScatterView.this.callback.onDeselect();
            }
        });


        // A press that keeps moving more than 400 ms after ACTION_DOWN locks the pager, so the
        // drag stays on the chart; ACTION_UP unlocks it again.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogHelper.logInfo("Scatter ", "onTouch : MotionEvent.ACTION_DOWN");
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        LogHelper.logInfo("Scatter ", "onTouch : MotionEvent.ACTION_UP");
                        if (pager != null){
                            pager.setNoScroll(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogHelper.logInfo("Scatter ", "onTouch : MotionEvent.ACTION_MOVE");
                        if (System.currentTimeMillis() - downTime > 400){
                            if (pager != null){
                                pager.setNoScroll(true);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets the chart's own touch handling still receive every event.
                return false;
            }
        });

        // getScatterData returns the data set by setChartData above, so this call must come after
        // it.
        chart.getScatterData().setDrawValues(false);
        chart.invalidate();

    }


    public SparseArray<String> getXLabels() {
        return xLabels;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * type 为 1 时，data 为 EventPayload
     *
     * @param busEvent
     */
    @Override
    public void onEventMainThread(BusEvent busEvent) {
        // Type 0 and unknown types do nothing; type 1 casts data, which throws ClassCastException
        // if it is not an EventPayload.
        switch (busEvent.type) {
            case 0:
                break;
            case 1:
                EventPayload payload = (EventPayload) busEvent.data;
                break;
            default:
                break;
        }

    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }


}
