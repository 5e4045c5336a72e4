/*
 * Shows a list of beans as a ring-shaped pie chart. setPieData converts each bean's value into its
 * share of the total, takes slice colors from the beans' color strings, styles the ring and its
 * outside value labels, and wires the chart's touch and selection listeners. Slice taps and
 * deselection are forwarded to the SelectionCallback passed with the data. The x-label map and
 * maxCount are only stored and returned through their accessors.
 */
package com.cyvonia.news.ui.column.chart.pie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.format.PiePercentFormatter;
import app.chart.model.TimeLineData;
import app.chart.selection.ChartSelectionListener;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.animation.Easing;
import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.charts.PieChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.PieDataSet;
import com.github.mikephil.oldcharting.data.PieEntry;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.data.PieData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeListBean;

import event.BusEvent;

import payload.EventPayload;

import com.github.mikephil.oldcharting.components.Description;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ColumnAMarketPieView
 */
@SuppressLint("ViewConstructor")
public class ColumnAMarketPieView extends BaseView {

    /**
     * Bound once in the constructor from the inflated layout; setPieData configures this chart
     * directly.
     */
    PieChart pieChart;
    private final Context context;
    private final boolean enabled = true;

    /**
     * Up, equal and down colors resolved from resources when the view is built; setPieData colors
     * slices from the beans instead.
     */
    private final int[] colors;

    /**
     * Replaced on every setPieData call and read by the selection listener when a slice is tapped
     * or cleared.
     */
    private ColumnAMarketPieView.SelectionCallback callBack;

    public ColumnAMarketPieView(Context context) {
        this(context, null);
    }

    public ColumnAMarketPieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as the root attaches the layout, so the findViewById below can
        // find the chart.
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_judge_pie, this);

        pieChart = findViewById(R.id.pie_judge_chart);
        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };

    }

    private void setBottomMarkerView(TimeLineData mid) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, mid);
        BarBottomMarkerView mv2 = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    private void setMarkerView(TimeLineData mid) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, mid);
        TimeRightMarkerView rightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView mv2 = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    private void setShowLabels(boolean show) {
        pieChart.getXAxis().setDrawLabels(show);
    }



    /**
     * Every element must be a BaseColumnTypeListBean with a value Double.parseDouble accepts and a
     * color Color.parseColor accepts, otherwise this throws partway through.
     */
    public void setPieData(SelectionCallback callback, List errorBean) {
        this.callBack = callback;
        // chart
        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> color = new ArrayList<>();
        // The first pass sums the values and collects colors, and the second turns each value into
        // a percentage of that sum. For values 1 and 3 the total is 4, so the slices are 25 and
        // 75. An empty or all-zero list leaves the total at 0, and the double division then yields
        // NaN or infinity.
        double total = 0.0f;
        for (int mm = 0; mm < errorBean.size(); mm++) {
            total = total + Double.parseDouble(((BaseColumnTypeListBean) errorBean.get(mm)).getValue());
            color.add(Color.parseColor(((BaseColumnTypeListBean) errorBean.get(mm)).getColor()));
        }for (int mn = 0; mn < errorBean.size(); mn++) {
            // The ratio is cast to float before it is multiplied by 100, and the bean's name
            // becomes the slice label.
            entries.add(new PieEntry((float) (Double.parseDouble(((BaseColumnTypeListBean) errorBean.get(mn)).getValue()) / total) * 100, ((BaseColumnTypeListBean) errorBean.get(mn)).getName()));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "Label");
        // The colors follow the list order, so slice i is drawn with bean i's color.
        pieDataSet.setColors(color);
        ChartData data = new PieData(pieDataSet);
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.setTransparentCircleRadius(0f); //中间空心圆半径

        // Value lines start at 80% of the slice radius and lead to labels drawn outside the ring.
        pieDataSet.setValueLinePart1OffsetPercentage(80f);

        pieDataSet.setValueLineColor(-3355444);

        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); //饼图显示内容的位置，这里是外部

        pieDataSet.setSliceSpace(0f);
        // A zero shift keeps a highlighted slice in place instead of pushing it outward.
        pieDataSet.setSelectionShift(0f);


        pieDataSet.setDrawValues(true);

        // The outside value texts reuse the slice colors in the same order.
        pieDataSet.setValueTextColors(color);

        //隐藏图例
        pieChart.getLegend().setEnabled(false);
        // Left, top, right and bottom padding leave room for the labels drawn outside the slices.
        pieChart.setExtraOffsets(26, 5, 26, 15); //饼状图外边距

        pieChart.setDrawHoleEnabled(true);
        //频中间圆圈颜色
        pieChart.setHoleColor(Color.WHITE);

        // 设置(绘制)透明圈孔的外圈颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        // 透明度
        pieChart.setTransparentCircleAlpha(110);
        // 饼状图中间的圆的大小
        pieChart.setHoleRadius(65f);   //设置漏斗形中间孔的半径的百分比((占总饼图%)较大
        // 设置透明圈的半径 不能比HoleRadius 更大(占总饼图%)较大,否则中间会变透明
        pieChart.setTransparentCircleRadius(65f);

        // The ring rotates by drag, and a tap on a slice highlights it and fires the selection
        // listener below.
        pieChart.setRotationEnabled(true); //是否可以手动旋转
        pieChart.setHighlightPerTapEnabled(true); //设置单击块时高亮是否可见

        // The slices grow in over 1400 ms.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad); //设置PieChart图表上下动画时间

        pieChart.setDrawEntryLabels(false); //是否在扇形上显示文字

        pieChart.setDrawCenterText(false); //在饼图中间添加一行文本


        data.setDrawValues(true);
        // The formatter receives the same bean list that produced the slices.
        data.setValueFormatter(new PiePercentFormatter(errorBean)); //饼图数据的格式化
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.parseColor("#282828"));
        Typeface typeface = ResourcesCompat.getFont(context, R.font.oswald_regular);
        data.setValueTypeface(typeface);
        pieChart.setData(data);

        pieChart.postInvalidate();


        // The gesture listener goes into the chartTouchListener field inherited from BaseView and
        // is given an empty array of other charts.
        chartTouchListener = new LinkedChartTouchListener(pieChart, new Chart[0]);
        pieChart.setOnChartGestureListener(chartTouchListener);

        // Each setPieData call installs a new listener that replaces the previous one.
        pieChart.setOnChartValueSelectedListener(new ChartSelectionListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                pieChart.highlightValue(h);
                // callBack is whatever the latest setPieData received, so a null callback makes a
                // tap throw here.
                callBack.onValueSelected(e, h);
                Highlight leftH = new Highlight(h.getX(), 0, -1);

            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection tells the callback to reset.
                callBack.onReset();
            }
        });

        // Forces a redraw once the data, style and listeners are all in place.
        pieChart.invalidate();
    }




    /**
     * A raw SparseArray that the typed getter hands out unchecked; it is replaced wholesale by
     * setXLabels.
     */
    private SparseArray xLabels = new SparseArray();
    /**
     * Defaults to 240 until setMaxCount changes it.
     */
    private int maxCount = 240;


    public SparseArray<String> getXLabels() {
        return xLabels;
    }


    @Override
    public void onEventMainThread(BusEvent event) {
        // Only event type 1 is handled, and its data must be an EventPayload or the cast throws;
        // other types are ignored.
        switch (event.type) {
            case 1:
                EventPayload eventPayload= (EventPayload) event.data;

                break;
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * Receives slice taps with their entry and highlight, and onReset when the selection is
     * cleared.
     */
    public interface SelectionCallback {
        void onReset();

        void onValueSelected(Entry e, Highlight h);
    }
}
