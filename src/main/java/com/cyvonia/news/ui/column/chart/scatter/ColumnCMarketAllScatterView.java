/*
 * Draws a scatter chart of yield against period from bean lists. setupMarkerChart styles the
 * chart, adds a tap marker and plots six single-point groups through setData. setupBodyChart does
 * a lighter setup and plots one point through setDataBody. Both data methods parse text with "-"
 * read as 0 and fit the axis ranges to every row, not only the plotted ones. Each setup method
 * stores the caller's ScatterSelectionListener, then installs an anonymous selection listener that
 * highlights the tapped point and forwards it to that stored callback.
 */
package com.cyvonia.news.ui.column.chart.scatter;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import com.github.mikephil.oldcharting.components.AxisBase;
import app.chart.gesture.ChartSyncGestureListener;
import app.chart.selection.ChartSelectionListener;
import com.github.mikephil.oldcharting.highlight.Highlight;
import event.BusEvent;
import payload.EventPayload;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.data.ScatterDataSet;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.ui.column.chart.line.NewNoBorderMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class registers itself as the chart's selection listener during setup, but each setup method
 * later installs an anonymous listener in its place, so its own selection methods do no work.
 */
public class ColumnCMarketAllScatterView extends MyScatterBaseView implements ChartSelectionListener {

    /**
     * Bound once in the constructor from the inflated layout; every other method works on this
     * chart.
     */
    ScatterChart chart;

    /**
     * Set by setupMarkerChart or setupBodyChart and read through getCallback. It is null until one
     * of them runs.
     */
    private ScatterSelectionListener callback;

    // 色表
    private final int[] colors;
    private final boolean initialized = true;
    // x轴标签
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Kept for the dp2px conversions, colour lookups and font loading done after construction.
     */
    private final Context context;
    private int maxCount = 240;
    /**
     * For creating the view in code; passes no attributes to the two-argument constructor.
     */
    public ColumnCMarketAllScatterView(Context c) {
        this(c, null);
    }

    /**
     * The layout must be inflated into this view before findViewById, or chart would be null.
     */
    public ColumnCMarketAllScatterView(Context c, @Nullable AttributeSet attributeSet) {
        super(c, attributeSet);
        
        context = c;
        LayoutInflater.from(c).inflate(R.layout.view_time_column_cmarket_judge_scatter, this);
        chart = findViewById(R.id.scatter_chart);

        // The array keeps the order up, equal, down, taken from colour resources.
        int brightColor = ContextCompat.getColor(c, R.color.up_color);
        int pureColor = ContextCompat.getColor(c, R.color.equal_color);
        int darkColor = ContextCompat.getColor(c, R.color.down_color);

        int colors[] = {
                brightColor, pureColor, darkColor
        };

        this.colors = colors;
    }

    /**
     * Receives the selection events that the setup methods forward from the chart.
     */
    public interface ScatterSelectionListener {
        void onValueSelected(Entry entry, Highlight highlight);
        void onNothingSelected();
    }


    /**
     * Used by the anonymous listeners to reach the stored callback. It returns null if no setup
     * method has run.
     */
    static ScatterSelectionListener getCallback(ColumnCMarketAllScatterView columnCMarketAllScatterView) {
        return columnCMarketAllScatterView.callback;
    }

    /**
     * Needs at least six rows: rows 0 to 5 each become one single-point data set, and a shorter
     * list throws IndexOutOfBoundsException. Any rows after the sixth only widen the axis ranges.
     * Text of "-" becomes "0" before parsing. Other non-numeric text throws NumberFormatException,
     * and a null getter result fails at equals.
     */
    private void setData(List<DataListBean> mDataList) {
        List valuesIn = new ArrayList<Entry>();
        List valuesN = new ArrayList<Entry>();
        List valuesC = new ArrayList<Entry>();
        List valuesBank = new ArrayList<Entry>();
        List valuesCD = new ArrayList<Entry>();
        List valuesNCD = new ArrayList<Entry>();

        Math.random();

        // Each Entry takes 0 followed by the parsed period and the parsed yield of its row.
        valuesIn.add(new Entry(0, Float.parseFloat(mDataList.get(0).getValid_period().equals("-") ? "0" : mDataList.get(0).getValid_period()),
                Float.parseFloat(mDataList.get(0).getYield_rate().equals("-") ? "0" : mDataList.get(0).getYield_rate())));



        valuesN.add(new Entry(0, Float.parseFloat(mDataList.get(1).getValid_period().equals("-") ? "0" : mDataList.get(1).getValid_period()),
                Float.parseFloat(mDataList.get(1).getYield_rate().equals("-") ? "0" : mDataList.get(1).getYield_rate())));


        valuesC.add(new Entry(0, Float.parseFloat(mDataList.get(2).getValid_period().equals("-") ? "0" : mDataList.get(2).getValid_period()),
                Float.parseFloat(mDataList.get(2).getYield_rate().equals("-") ? "0" : mDataList.get(2).getYield_rate())));


        valuesBank.add(new Entry(0, Float.parseFloat(mDataList.get(3).getValid_period().equals("-") ? "0" : mDataList.get(3).getValid_period()),
                Float.parseFloat(mDataList.get(3).getYield_rate().equals("-") ? "0" : mDataList.get(3).getYield_rate())));


        valuesCD.add(new Entry(0, Float.parseFloat(mDataList.get(4).getValid_period().equals("-") ? "0" : mDataList.get(4).getValid_period()),
                Float.parseFloat(mDataList.get(4).getYield_rate().equals("-") ? "0" : mDataList.get(4).getYield_rate())));

        valuesNCD.add(new Entry(0, Float.parseFloat(mDataList.get(5).getValid_period().equals("-") ? "0" : mDataList.get(5).getValid_period()),
                Float.parseFloat(mDataList.get(5).getYield_rate().equals("-") ? "0" : mDataList.get(5).getYield_rate())));
        // All six sets share the circle shape and the 2dp size and differ only in colour.
        ScatterDataSet set1, set2,set3,set4,set5,set6;
        set1 = new ScatterDataSet(valuesIn, "1");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(Color.parseColor("#0052CB"));
        set1.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));

        set2 = new ScatterDataSet(valuesN, "2");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setColor(Color.parseColor("#00CFF6"));
        set2.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));

        set3 = new ScatterDataSet(valuesC, "3");
        set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set3.setColor(Color.parseColor("#FFA40B"));
        set3.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));

        set4 = new ScatterDataSet(valuesBank, "3");
        set4.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set4.setColor(Color.parseColor("#FF6A36"));
        set4.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));

        set5 = new ScatterDataSet(valuesCD, "3");
        set5.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set5.setColor(Color.parseColor("#00C69D"));
        set5.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));

        set6 = new ScatterDataSet(valuesNCD, "3");
        set6.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set6.setColor(Color.parseColor("#BA8AFF"));
        set6.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));

        set1.setScatterShapeHoleRadius(ChartColorUtil.dp2px(context, 6f));
        set2.setScatterShapeHoleRadius(ChartColorUtil.dp2px(context, 6f));
        set3.setScatterShapeHoleRadius(ChartColorUtil.dp2px(context, 6f));
        set4.setScatterShapeHoleRadius(ChartColorUtil.dp2px(context, 6f));
        set5.setScatterShapeHoleRadius(ChartColorUtil.dp2px(context, 6f));
        set6.setScatterShapeHoleRadius(ChartColorUtil.dp2px(context, 6f));
        // The add order fixes the data set indices, so data set i holds row i.
        List dataSets = new ArrayList<ScatterDataSet>();
        dataSets.add(set1); // 生成散点图的数据组set1
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);
        dataSets.add(set5);
        dataSets.add(set6);
        ScatterData data = new ScatterData(dataSets);


        // Covers every row, so the ranges below fit the whole list even though only six rows are
        // plotted.
        List<Float> xValue = new ArrayList<Float>();
        List<Float> yValue = new ArrayList<Float>();
        for (int i = 0; i< mDataList.size(); i++){
            xValue.add(Float.parseFloat(mDataList.get(i).getValid_period().equals("-") ? "0" : mDataList.get(i).getValid_period()));
            yValue.add(Float.parseFloat(mDataList.get(i).getYield_rate().equals("-") ? "0" : mDataList.get(i).getYield_rate()));
        }
        // The x range starts at 0 whatever the smallest period is.
        chart.getXAxis().setAxisMinimum(0f);
        // With force set to false, 7 is a target count and the library may place a different
        // number of labels.
        chart.getXAxis().setLabelCount(7, false);
        chart.getXAxis().setAxisLineColor(Color.parseColor("#CCCCCC"));
        chart.getXAxis().setAxisLineWidth(0.5f);
        chart.getXAxis().setTextColor(Color.parseColor("#282828"));
        chart.getXAxis().enableGridDashedLine(ChartColorUtil.dp2px(context, 1f),
                ChartColorUtil.dp2px(context, 1f), 0);
        chart.getXAxis().setGridColor(Color.parseColor("#cccccc"));
        // Labels print with Java's float text, so 2 becomes "2.0". Only the label whose whole part
        // matches that of the axis maximum gets the "(Yr)" suffix.
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Both sides are truncated to int, so a label of 3.0 or 3.9 matches when axis.mAxisMaximum is
                // 3.
                if ((int) value == (int) axis.mAxisMaximum){
                    return value + "(Yr)";
                }
                return value + "";
            }
        });
        // Leaves 15% of the largest period as room on the right. For example, 10 gives 11.5. If
        // every period is "-", both ends of the x axis are 0.
        chart.getXAxis().setAxisMaximum((float) (Collections.max(xValue) + Collections.max(xValue)*0.15));
        // The upper bound is the largest yield plus 15% of its magnitude, for example 4 → 4.6. A
        // negative maximum still moves this bound up, for example -4 → -3.4.
        chart.getAxisLeft().setAxisMaximum((float) (Collections.max(yValue)+Math.abs(Collections.max(yValue)) * 0.15));
        // Drops the bottom by 10% of the yield spread. For example, a maximum of 4 and a minimum
        // of 2 give 2 − 0.2 = 1.8. Equal yields give no drop, and the top is then that value plus
        // 15% of its magnitude.
        chart.getAxisLeft().setAxisMinimum((float) (Collections.min(yValue)-Math.abs(Collections.max(yValue) - Collections.min(yValue))*0.1));

        // Clears limit lines left over from any earlier call on the same chart.
        chart.getAxisLeft().removeAllLimitLines();
        chart.getAxisLeft().setDrawLimitLinesBehindData(true);
        // The new data and axis settings only show after invalidate redraws the chart.
        chart.setData(data);
        chart.invalidate();

    }
    /**
     * Same flow as setData, but it reads getYr and getYield and plots only row 0 as a single set.
     * The other rows only set the ranges. An empty list throws at get(0).
     */
    private void setDataBody(List<BaseColumnDataBean> mDataList) {
        List valuesIn = new ArrayList<Entry>();

        valuesIn.add(new Entry(0, Float.parseFloat(mDataList.get(0).getYr().equals("-") ? "0" : mDataList.get(0).getYr()),
                Float.parseFloat(mDataList.get(0).getYield().equals("-") ? "0" : mDataList.get(0).getYield())));

        ScatterDataSet set1;
        set1 = new ScatterDataSet(valuesIn, "1");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(Color.parseColor("#0052CB"));
        set1.setScatterShapeSize(ChartColorUtil.dp2px(context, 2f));


        List dataSets = new ArrayList<ScatterDataSet>();
        dataSets.add(set1); // 生成散点图的数据组set1
        ScatterData data = new ScatterData(dataSets);


        List<Float> xValue = new ArrayList<Float>();
        List<Float> yValue = new ArrayList<Float>();
        for (int i = 0; i< mDataList.size(); i++){
            xValue.add(Float.parseFloat(mDataList.get(i).getYr().equals("-") ? "0" : mDataList.get(i).getYr()));
            yValue.add(Float.parseFloat(mDataList.get(i).getYield().equals("-") ? "0" : mDataList.get(i).getYield()));
        }
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setLabelCount(7, false);
        chart.getXAxis().setAxisLineColor(Color.parseColor("#cccccc"));
        chart.getXAxis().setAxisLineWidth(0.5f);
        chart.getXAxis().setTextColor(Color.parseColor("#282828"));
        chart.getXAxis().enableGridDashedLine(ChartColorUtil.dp2px(context, 1f),
                ChartColorUtil.dp2px(context, 1f), 0);
        chart.getXAxis().setGridColor(Color.parseColor("#cccccc"));
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if ((int) value == (int) axis.mAxisMaximum){
                    return value + "(Yr)";
                }
                return value + "";
            }
        });
        // Same range rules as setData: the x top and y top each get 15% of their largest value,
        // and the y bottom drops by 10% of the spread.
        chart.getXAxis().setAxisMaximum((float) (Collections.max(xValue) + Collections.max(xValue)*0.15));
        chart.getAxisLeft().setAxisMaximum((float) (Collections.max(yValue)+Math.abs(Collections.max(yValue)) * 0.15));
        chart.getAxisLeft().setAxisMinimum((float) (Collections.min(yValue)-Math.abs(Collections.max(yValue) - Collections.min(yValue))*0.1));

        chart.getAxisLeft().removeAllLimitLines();
        chart.setData(data);
        chart.invalidate();

    }
    /**
     * Builds the marker shown on a tap. The marker's callback looks up the row to show by
     * comparing the given index with each row's parsed period, using exact float equality.
     */
    private void setTopMarkerView(List<DataListBean> list){
        NewNoBorderMarkerView markerView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_marker_scatter_view);
        markerView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float index, String category) {

                // The four text views are looked up again on every content change.
                TextView tv_content_date = markerView.findViewById(R.id.line_tv_content_date);
                TextView tv_content_yield = markerView.findViewById(R.id.line_tv_content_yield);
                TextView tv_content_year = markerView.findViewById(R.id.line_tv_content_year);
                TextView tv_content_name = markerView.findViewById(R.id.line_tv_content_name);
                // Every matching row overwrites the text, so the last match wins. If no row
                // matches, the text from the previous tap stays.
                for (int jj = 0; jj < list.size(); jj++){
                    if (index == Float.parseFloat(list.get(jj).getValid_period().equals("-") ? "0" : list.get(jj).getValid_period())){
                        tv_content_date.setText("");
                        tv_content_name.setText(list.get(jj).getCategory());
                        // The raw strings are shown, not the parsed values, so a "-" yield reads
                        // "-%", and a "-" period reads "-年".
                        tv_content_yield.setText(list.get(jj).getYield_rate()+"%");
                        tv_content_year.setText(list.get(jj).getValid_period()+"年");
                    }
                }

            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(markerView);
    }
    /**
     * The list must hold DataListBean rows, at least six of them. The marker is built first. The
     * styling is applied before setData so that setData's computed ranges come last.
     */
    public void setupMarkerChart(ScatterSelectionListener callback, List list) {

        setTopMarkerView(list);
        this.callback = callback;

        YAxis leftAxis;
        XAxis xAxis;

        chart.getDescription().setEnabled(false);
        // The anonymous listener set below takes the place of this registration.
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);

        // 滑动相关设置
        chart.setTouchEnabled(true);
        // Taps farther from a point than this distance select nothing. setupBodyChart uses 10
        // instead.
        chart.setMaxHighlightDistance(50f);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // 缩放相关设置
        chart.setMaxVisibleValueCount(10);
        chart.setPinchZoom(true);
        chart.getLegend().setEnabled(false);//图例

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置y轴
        leftAxis = chart.getAxisLeft();
        // setData, called later in this method, overwrites this minimum with one computed from the
        // yields.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(Color.parseColor("#cccccc"));
        leftAxis.setGridLineWidth(0.5f);
        // With force set to true, the library places exactly five labels, spread evenly from the
        // axis minimum to the maximum.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f),
                ChartColorUtil.dp2px(context, 3f), 0);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setValueLineInside(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        // 按调用次序输出标签：第一次为数值，第四次为数值加单位，其余为空
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            int step = 0; // 调用计数
            float lastValue = Float.NaN;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The counter lives in this one formatter instance. Labels of one draw arrive in
                // ascending order, so a value not above the previous one starts a new cycle.
                if (!(value > lastValue)) {
                    step = 0;
                }
                lastValue = value;
                if (step == 0) {
                    step++;
                    // Digits come from the view's decimalDigits field, which is read on every
                    // call.
                    return com.github.mikephil.oldcharting.utils.NumberUtil.format(value, ColumnCMarketAllScatterView.this.decimalDigits);
                } else if (step == 3) {
                    step = 0;
                    return com.github.mikephil.oldcharting.utils.NumberUtil.format(value, ColumnCMarketAllScatterView.this.decimalDigits) + "%(收益率)";

                } else {
                    step++;
                    return "";
                }

            }
        });

        // 去除组件
        YAxis rightAxis = chart.getAxisRight();
        // Only the left axis is shown.
        rightAxis.setEnabled(false);
        xAxis = chart.getXAxis();
        // Grid lines are drawn on the x axis but not on the left axis (see setDrawGridLines(false)
        // above).
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(Color.parseColor("#CCCCCC"));
        xAxis.setAxisLineWidth(0.5f);

        setData(list);

        // Built with an empty array of other charts and kept in gestureListener.
        this.gestureListener = new ChartSyncGestureListener(this.chart, new Chart[0]);
        this.chart.setOnChartGestureListener(this.gestureListener);
        // This listener replaces the earlier registration of this view. If setup was given a null
        // callback, both of its methods throw a NullPointerException when they forward.
        this.chart.setOnChartValueSelectedListener(new ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                ColumnCMarketAllScatterView.getCallback(ColumnCMarketAllScatterView.this).onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                ColumnCMarketAllScatterView.this.chart.highlightValue(h);

                ColumnCMarketAllScatterView.getCallback(ColumnCMarketAllScatterView.this).onValueSelected(e, h);

                new Highlight(h.getX(), 0, -1);
            }
        });


        // Must follow setData: before any data is set, getScatterData has nothing to return.
        this.chart.getScatterData().setDrawValues(false);

        this.chart.invalidate();
    }

    /**
     * Expects BaseColumnDataBean rows, at least one. It adds no marker, hides the left-axis labels
     * and uses a smaller highlight distance.
     */
    public void setupBodyChart(ScatterSelectionListener callback, List list) {
        this.callback = callback;

        YAxis leftAxis;
        XAxis xAxis;

        chart.getDescription().setEnabled(false);
        chart.setOnChartValueSelectedListener(this);

        chart.setDrawGridBackground(false);

        // 滑动相关设置
        chart.setTouchEnabled(true);
        chart.setMaxHighlightDistance(10f);

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // 缩放相关设置
        chart.setMaxVisibleValueCount(10);
        chart.setPinchZoom(true);
        chart.getLegend().setEnabled(false);//图例

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置y轴
        leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(Color.parseColor("#cccccc"));
        leftAxis.setGridLineWidth(0.5f);
        // Unlike the marker setup, the count is not forced, so the library may show a different
        // number of lines.
        leftAxis.setLabelCount(5, false);
        leftAxis.setGranularityEnabled(true);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f),
                ChartColorUtil.dp2px(context, 3f), 0);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineWidth(0.5f);

        // 去除组件
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(Color.parseColor("#cccccc"));
        xAxis.setAxisLineWidth(0.5f);

        // The ranges that setDataBody computes replace the minimum of 0 set above.
        setDataBody(list);

        // Same listener wiring as setupMarkerChart, including the replaced registration of this
        // view.
        this.gestureListener = new ChartSyncGestureListener(this.chart, new Chart[0]);
        this.chart.setOnChartGestureListener(this.gestureListener);
        this.chart.setOnChartValueSelectedListener(new ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                ColumnCMarketAllScatterView.getCallback(ColumnCMarketAllScatterView.this).onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                ColumnCMarketAllScatterView.this.chart.highlightValue(h);

                ColumnCMarketAllScatterView.getCallback(ColumnCMarketAllScatterView.this).onValueSelected(e, h);

                new Highlight(h.getX(), 0, -1);
            }
        });


        this.chart.getScatterData().setDrawValues(false);

        this.chart.invalidate();
    }



    /**
     * Returns the stored SparseArray itself, so edits by the caller change this view's labels.
     */
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * The setup methods replace this listener with an anonymous one, so this stays empty.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Events of type 1 have their data cast to EventPayload, which throws ClassCastException if
     * the data is of another type. Other event types are ignored.
     */
    @Override
    public void onEventMainThread(BusEvent event) {
        if (event.type == 1) {
            EventPayload payload = (EventPayload) event.data;
        }

    }


    /**
     * Replaces the default of 240.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Stores the given array itself, with no copy. getXLabels returns this same object, and null
     * is accepted.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

}
