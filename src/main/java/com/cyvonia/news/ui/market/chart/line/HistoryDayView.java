/*
 * Custom Android view that inflates a layout holding a TimeHistoryLineChart and turns a
 * TimeLineData's list of sync models into a price line on the left Y axis and an average-price
 * line on the right Y axis. setupChart must run first: it stores the selection listener and
 * primary flag, assigns the xAxis, leftAxis and rightAxis fields, and installs axis formatters and
 * touch handling, all of which setTimeData and updateTimeData then rely on. setTimeData rebuilds
 * everything and picks the visible X range from a type string ("two", "three", "six", "year",
 * "all"). updateTimeData rebuilds the lines with flags to hide either one. The xLabels array is
 * shared by both data sets and the X axis.
 */
package com.cyvonia.news.ui.market.chart.line;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.BarEntry;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeHistoryLineChart;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.github.mikephil.oldcharting.utils.Utils;
import com.cyvonia.news.R;
import com.cyvonia.news.utils.DateUtils2;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import event.BusEvent;
import payload.EventPayload;

public class HistoryDayView extends BaseView {
    private final Context context;
    /**
     * Found by id in the inflated layout; every chart call in this view goes through this
     * reference.
     */
    TimeHistoryLineChart chart;
    /**
     * Both axes are assigned in setupChart, so they stay null until it has run.
     */
    YAxis leftAxis, rightAxis;
    /**
     * Assigned in setupChart by casting the chart's X axis; setTimeData and updateTimeData
     * dereference it directly.
     */
    LabelledXAxis xAxis;
    private TimeSelectionListener selectionListener;
    private app.chart.model.TimeLineData timeData;
    /**
     * Resolved once in the constructor, in the order up, equal, down.
     */
    private final int[] colors;
    /**
     * Replaced with timeData.getTimeLabels() on each load, then handed to both data sets and to
     * the X axis.
     */
    private SparseArray xLabels = new SparseArray();
    private int maxCount = 240;
    /**
     * setTimeData clears this flag, so after any setTimeData call updateTimeData no longer applies
     * its -0.5 axis minimum.
     */
    private boolean firstLoad = true;
    private LineDataSet averageDataSet;
    /**
     * Mirrors the first argument that each type branch passes to setVisibleXRange, e.g. 30 for
     * "three" and the model count for "all".
     */
    private int visibleDays;
    /**
     * Last showPrimary value given to updateTimeData; it starts true.
     */
    private boolean showPrimary = true;

    public HistoryDayView(Context context) {
        this(context, null);
    }

    /**
     * The inflated view_time_all layout must contain R.id.line_chart, because the chart field is
     * looked up from it right after inflation.
     */
    public HistoryDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_time_all, this);
        chart = findViewById(R.id.line_chart);
        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    private void setBottomMarkerView(app.chart.model.TimeLineData timeData) {
        //实现MarkerView视图，实时显示时间或K线详情
        LeftMarkerView mvLeftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        BarBottomMarkerView mvBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    /**
     * Called on every data load so the markers are rebuilt around the newest timeData; the left
     * marker formats with the current decimals.
     */
    private void setMarkerView(app.chart.model.TimeLineData timeData) {
        //实现MarkerView视图，实时显示时间或K线详情
        LeftMarkerView mvLeftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView mvRightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView mvBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        TimeHistoryLineChart lineChart=chart;
        lineChart.setMarkerViews(mvLeftMarkerView,mvRightMarkerView,mvBottomMarkerView,timeData,lineChart);
    }

    /**
     * Switches labels on all three axes at once; updateTimeData later overrides the left and right
     * axes one by one.
     */
    private void setShowLabels(boolean boo) {
        chart.getAxisLeft().setDrawLabels(boo);
        chart.getAxisRight().setDrawLabels(boo);
        chart.getXAxis().setDrawLabels(boo);
    }

    /**
     * Must be called before either data method. It clears the chart and stores isPrimary in a;
     * both data methods then pass a to setDrawHighlight and setDrawValues on the price set.
     */
    public void setupChart(boolean isPrimary, TimeSelectionListener selectionListener) {
        chart.clear();
        this.selectionListener = selectionListener;
        this.a = isPrimary;
        chart.setScaleXEnabled(true);//X轴可缩放
        chart.setScaleYEnabled(false);//Y轴不可缩放
        chart.setDragDecelerationEnabled(false);//惯性拖动
        chart.setDrawBorders(false);//不绘制边框
        chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText(getResources().getString(R.string.loading));
        chart.getLegend().setEnabled(false);//右下角说明标签
        chart.setDescription(null);

        // The chart must supply a LabelledXAxis, or this cast throws ClassCastException.
        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(false);//不绘制网格线
        xAxis.setDrawLabels(true);//绘制标签
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//时间标签显示在底部
        // Four unforced labels apply only until setTimeData forces five.
        xAxis.setLabelCount(4, false);//设置标签数量
        xAxis.setDrawAxisLine(false);//不绘制轴线
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));//网格颜色
        xAxis.setGridLineWidth(0.7f);//网格宽度
        xAxis.setDrawGridLines(false);
        // The label width is the full screen width in pixels, not the chart's own width.
        xAxis.setLabelWidth(context.getResources().getDisplayMetrics().widthPixels);

        leftAxis = chart.getAxisLeft();
        // Two forced labels put values only at the bottom and top of the left axis range.
        leftAxis.setLabelCount(2, true);//设置标线数量及平分显示
        leftAxis.setDrawAxisLine(false);//不绘制轴线
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);//不绘制0线
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//标签显示在图表内部
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // decimals is read each time a label is drawn, so a later change to decimals shows up on
        // the next redraw.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase viewPortHandler) {
                return NumberUtil.format(value, HistoryDayView.this.decimals);
            }
        });

        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);//不绘制轴线
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//标签显示在图表内部
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));//网格颜色
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // The right axis carries the average-price set, and its labels get three decimals plus a
        // percent sign. For example, 1.23456 becomes "1.235%" and -0.5 becomes "-0.500%".
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase viewPortHandler) {
                DecimalFormat df = new DecimalFormat("#0.000");
                return df.format(value) + "%";
            }
        });


        //图表手势监听
        LinkedChartTouchListener gestureListener = chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        chart.setOnChartGestureListener(gestureListener);

        //触摸事件
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long time;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        chart.setHighlightPerDragEnabled(false);
                        // Records the press time so that a move can tell a long press from a quick
                        // swipe.
                        time = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging moves the highlight only after the finger has been down for
                        // more than 400 ms; before that, a drag pans the chart instead.
                        if (System.currentTimeMillis() - time > 400)
                            chart.setHighlightPerDragEnabled(true);
                        int y = (int) event.getY();
                        // The left marker is hidden while the finger's y coordinate is past
                        // v.getHeight() and shown again on release.
                        chart.setLeftVisible((y > v.getHeight()) ? false : true);
                        break;
                    // On release the left marker is always made visible again, whatever the move
                    // branch last set.
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                }
                return false;
            }
        });

        // This listener forwards selections only until setTimeData installs its own;
        // updateTimeData does not replace it.
        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight h) {
                chart.highlightValue(h);
                HistoryDayView.this.selectionListener.onEntrySelected(e, h);
                h = new com.github.mikephil.oldcharting.highlight.Highlight(h.getX(), 0, -1);
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection is reported to the listener that was passed to
                // setupChart.
                HistoryDayView.this.selectionListener.onChartCleared();
            }
        });
        // Limit lines are set to draw behind the data, and any existing ones are removed so that
        // none carry over from an earlier setup.
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();
    }

    /**
     * type selects the entry layout and visible range, while format alone decides whether X labels
     * are dates as MM-dd or per-model date strings. On an empty list, the earlier chart data is
     * not cleared before the early return.
     */
    public void setTimeData(String type, app.chart.model.TimeLineData timeData, String format) {
        this.timeData = timeData;
        if (timeData.getSyncModels().size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }
        chart.clear();
        // Labels are installed first because both data sets and the X axis read them through
        // getXLabels further down.
        setXLabels(timeData.getTimeLabels());
        setShowLabels(true);
        //重新定义MarkerView
        setMarkerView(timeData);
        setBottomMarkerView(timeData);
        boolean isFinishVolume = !Float.isNaN(timeData.getUpperRate())
                && !Float.isNaN(timeData.getLowerRate());
        if (isFinishVolume) {
            Float.isNaN(timeData.getMaxVolume());
        }
        double minVolume = new BigDecimal(timeData.getMinTradeVolume()).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        // These lists grow as the loop runs, so each entry carries the max and min seen so far.
        // With prices 10, 12, 11, the third entry gets max 12 and min 10. Collections.max and min
        // rescan the whole list for every point.
        List<Float> price_list = new ArrayList();
        List<Float> average_list = new ArrayList();

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        ArrayList<BarEntry> yVals3 = new ArrayList<BarEntry>();

        int j = 0;
        // A null model still adds NaN entries at position i, so entry positions keep matching
        // model indexes.
        for (int i = 0; i < timeData.getSyncModels().size(); i++, j++) {
            if (timeData.getSyncModels().get(j) == null) {
                //异常数据处理
                yVals1.add(new Entry(i, i, Float.NaN));
                yVals2.add(new Entry(i, i, Float.NaN));
                yVals3.add(new BarEntry(i, i, Float.NaN));
            } else {
                float price = (float) timeData.getSyncModels().get(i).getPrice();
                float average = (float) timeData.getSyncModels().get(i).getAveragePrice();
                price_list.add(price);
                average_list.add(average);
                // For "two", the second Entry argument is the model's trade_date_time rather than
                // i, and the bar entry omits the index; the "two" axis range below is likewise set
                // in trade_date_time units.
                if (type.equals("two")) {
                    yVals1.add(new Entry(i, timeData.getSyncModels().get(i).getTrade_date_time(), (float) timeData.getSyncModels().get(i).getPrice(), Collections.max(price_list), Collections.min(price_list)));
                    yVals2.add(new Entry(i, i, (float) timeData.getSyncModels().get(i).getAveragePrice(), Collections.max(average_list), Collections.min(average_list)));
                    yVals3.add(new BarEntry(i, timeData.getSyncModels().get(i).getTrade_volume(), timeData.getSyncModels().get(i).getIs_rise()));
                } else {
                    yVals1.add(new Entry(i, i, (float) timeData.getSyncModels().get(i).getPrice(), Collections.max(price_list), Collections.min(price_list)));
                    yVals2.add(new Entry(i, i, (float) timeData.getSyncModels().get(i).getAveragePrice(), Collections.max(average_list), Collections.min(average_list)));
                    yVals3.add(new BarEntry(i, i, timeData.getSyncModels().get(i).getTrade_volume(), timeData.getSyncModels().get(i).getIs_rise()));
                }
            }
        }

        //分时线
        priceDataSet = new LineDataSet(yVals1, "分时线");
        priceDataSet.setDrawHighlight(a);
        priceDataSet.setDrawIcons(false);
        priceDataSet.setLineWidth(0.7f);
        priceDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
        priceDataSet.setDrawFilled(true);
        priceDataSet.setXLabels(getXLabels());
        priceDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        priceDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        priceDataSet.setDrawValues((a) ? true : false);
        priceDataSet.setDrawCircles(false);
        priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceDataSet.setPrecision(decimals);
        priceDataSet.setBusEventType(1);

        //分时均线
        averageDataSet = new LineDataSet(yVals2, "分时线");
        averageDataSet.setDrawHighlight(a);
        averageDataSet.setDrawIcons(false);
        averageDataSet.setLineWidth(0.7f);
        averageDataSet.setXLabels(getXLabels());
        averageDataSet.setColor(Color.parseColor("#ff440b"));
        averageDataSet.setDrawFilled(false);
        averageDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        averageDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        averageDataSet.setDrawValues((true) ? true : false);
        averageDataSet.setDrawCircles(false);
        averageDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        averageDataSet.setPrecision(decimals);
        averageDataSet.setBusEventType(1);

        Utils.calcTextWidth(labelPaint, timeData.getMaxVolume());
        // A NaN from timeData.getUpperLimit() is formatted as the string "0", and "#" is appended after the
        // formatted value.
        StringBuilder variateVolumeLabel = new StringBuilder()
                .append(NumberUtil.format(Float.isNaN(timeData.getUpperLimit()) ? "0" : timeData.getUpperLimit() + "", decimals)).append("#");
        Utils.calcTextWidth(labelPaint,variateVolumeLabel.toString());

        //设置图表顶点底点偏移
        float infoLabelL = ChartColorUtil.dp2px(context, 5);
        float bottomV = ChartColorUtil.dp2px(context, 5);
        chart.setViewPortOffsets(infoLabelL, ChartColorUtil.dp2px(context, 5), bottomV, ChartColorUtil.dp2px(context, 22));

        xAxis.setLabelInset(ChartColorUtil.dp2px(context, 5));//控制X轴标签偏移
        xAxis.setLabels(getXLabels());
        // Forces exactly five evenly spaced X labels, replacing setupChart's four unforced ones.
        xAxis.setLabelCount(5, true);//强制x底部标签
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setAvoidFirstLastClipping(true);
        // This formatter captures this call's timeData and format, so it keeps reading that list
        // even after updateTimeData changes the field, until the next setTimeData.
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase viewPortHandler) {
                // Adding 0.5 before the int cast rounds non-negative values: 2.4 gives index 2 and
                // 2.6 gives 3. The cast truncates toward zero, so -0.7 also gives 0, and the index
                // < 0 branch needs a value below -1.
                int index = (int) (0.5f + value);
                if ("two".equals(format)) {
                    return DateUtils2.formatTimestamp((long) value, "MM-dd");
                } else {
                    // Out-of-range indexes fall back to the first or last model's date, so labels
                    // at the axis ends never index outside the list.
                    if (index < 0) {
                        return timeData.getSyncModels().get(0).getDate();
                    } else if (index >= timeData.getSyncModels().size()) {
                        if (timeData.getSyncModels().size() != 0)
                            return timeData.getSyncModels().get(timeData.getSyncModels().size() - 1).getDate();
                        else return "";
                    } else
                        return timeData.getSyncModels().get(index).getDate();
                }
            }
        });
        // A first maximum equal to the model count; every type branch below except "two" sets it
        // again.
        xAxis.setAxisMaximum(timeData.getSyncModels().size());
        chart.getAxisLeft().setDrawLabels(true);
        //右Y轴显示标签
        chart.getAxisRight().setDrawLabels(true);
        // Clearing the flag here keeps a later updateTimeData from resetting the axis minimum to
        // -0.5.
        if (firstLoad) {
            firstLoad = false;
        }

        // The price set is always added first. A type that matches no branch leaves only the price
        // line and applies no range limits.
        ArrayList sets = new ArrayList();
        sets.add(priceDataSet);//分时线
        // For "two", the axis runs from the first to the last model's trade_date_time. The later
        // maximum and minimum calls set the visible limits to that full span and 60 units.
        if (type.equals("two")) {
            visibleDays = 5;
            chart.setVisibleXRange(5, 20);
            chart.getXAxis().setLabelRotationAngle(0);
            // This branch needs the first and last models to be non-null; the loop above tolerates
            // nulls, but these two lines would throw.
            xAxis.setAxisMaximum(timeData.getSyncModels().get(timeData.getSyncModels().size() - 1).getTrade_date_time());
            xAxis.setAxisMinimum(timeData.getSyncModels().get( 0).getTrade_date_time());
            //设置可见区域的最大范围
            chart.setVisibleXRangeMaximum(xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
            //设置可见区域的最小范围
            chart.setVisibleXRangeMinimum(60);
        } else if (type.equals("three")) {
            // Types "three", "six" and "year" differ only in visibleDays and the setVisibleXRange
            // arguments. Each sets the axis to 0..count, a maximum visible width of count and a
            // minimum of 1.
            sets.add(averageDataSet);//均线
            visibleDays = 30;
            chart.setVisibleXRange(30, 10);
            chart.getXAxis().setLabelRotationAngle(0);
            xAxis.setAxisMaximum(timeData.getSyncModels().size());
            xAxis.setAxisMinimum(0);
            //设置可见区域的最大范围
            chart.setVisibleXRangeMaximum(timeData.getSyncModels().size());
            //设置可见区域的最小范围
            chart.setVisibleXRangeMinimum(1);
        } else if (type.equals("six")) {
            sets.add(averageDataSet);//均线
            visibleDays = 180;
            chart.setVisibleXRange(180, 10);
            chart.getXAxis().setLabelRotationAngle(0);
            xAxis.setAxisMaximum(timeData.getSyncModels().size());
            xAxis.setAxisMinimum(0);
            //设置可见区域的最大范围
            chart.setVisibleXRangeMaximum(timeData.getSyncModels().size());
            //设置可见区域的最小范围
            chart.setVisibleXRangeMinimum(1);
        } else if (type.equals("year")) {
            sets.add(averageDataSet);//均线
            visibleDays = 360;
            chart.setVisibleXRange(360, 10);
            chart.getXAxis().setLabelRotationAngle(0);
            xAxis.setAxisMaximum(timeData.getSyncModels().size());
            xAxis.setAxisMinimum(0);
            //设置可见区域的最大范围
            chart.setVisibleXRangeMaximum(timeData.getSyncModels().size());
            //设置可见区域的最小范围
            chart.setVisibleXRangeMinimum(1);
        } else if (type.equals("all")) {
            sets.add(averageDataSet);//均线
            // For "all", visibleDays equals the model count, so 250 models give 250.
            visibleDays = timeData.getSyncModels().size();
            chart.setVisibleXRange(timeData.getSyncModels().size(), 10);
            chart.getXAxis().setLabelRotationAngle(0);
            xAxis.setAxisMaximum(timeData.getSyncModels().size());
            xAxis.setAxisMinimum(0);
            //设置可见区域的最大范围
            chart.setVisibleXRangeMaximum(timeData.getSyncModels().size());
            //设置可见区域的最小范围
            chart.setVisibleXRangeMinimum(1);
        }
        LineData data = new LineData(sets);
        chart.setData(data);
        // Granularity 1 stops the X labels from being placed less than one unit apart when zoomed
        // in.
        xAxis.setGranularity(1);
        // Refreshing with an identity matrix resets any zoom or pan left over from the previous
        // data before the view is moved.
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        // Scrolls so the newest model's index is in view.
        chart.moveViewToX(timeData.getSyncModels().size() - 1);
        // This listener captures this call's timeData, so e.getIndex() must be a valid index into that
        // list.
        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight h) {
                chart.highlightValue(h);
                TimeDataModel model = timeData.getSyncModels().get(e.getIndex());
                selectionListener.onEntrySelected(e, h);
                h = new com.github.mikephil.oldcharting.highlight.Highlight(h.getX(), 0, -1);
            }

            @Override
            public void onNothingSelected() {
                selectionListener.onChartCleared();
            }
        });
        // The immediate redraw shows the new data; the handler message then recalculates it 100 ms
        // later.
        chart.invalidate();

        // Each call posts one more message, so rapid reloads queue several delayed recalculations.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Rebuilt on every setTimeData call, but in updateTimeData only when showPrimary is true;
     * otherwise the previous set object stays in this field.
     */
    private LineDataSet priceDataSet;

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the view. It ignores msg.what, and auto min/max makes the Y range follow the
     * visible points.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            //重新计算视图
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };

    /**
     * In this view only onEntrySelected and onChartCleared are called; the other two methods are
     * left to implementers.
     */
    public interface TimeSelectionListener {
        void onEntrySelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight h);

        void onChartCleared();

        void onRangeChanged(String range);

        void onTimeSelected(TimeDataModel model, com.github.mikephil.oldcharting.highlight.Highlight h);
    }

    /**
     * showPrimary controls the price line and the left labels; show controls the average line and
     * the right labels. Unlike setTimeData, it has no "two" branch, posts no handler message and
     * leaves the X formatter as it was.
     */
    public void updateTimeData(String type, app.chart.model.TimeLineData timeData, boolean showPrimary, boolean show, String end) {
        this.showPrimary = showPrimary;
        // Any exception thrown while rebuilding is caught and dropped, so the chart keeps whatever
        // state it had reached when the exception occurred.
        try {
            this.timeData = timeData;
            // Unlike setTimeData, the empty case here also calls chart.clear() before returning.
            if (timeData.getSyncModels().size() == 0) {
                chart.setNoDataText(getResources().getString(R.string.no_data));
                chart.clear();
                return;
            }
            setXLabels(timeData.getTimeLabels());
            setShowLabels(true);
            //重新定义MarkerView
            setMarkerView(timeData);
            setBottomMarkerView(timeData);

            double minVolume = new BigDecimal(timeData.getMinTradeVolume()).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            timeData.getMinTradeVolume();
            timeData.getMaxTradeVolume();

            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            ArrayList<Entry> yVals2 = new ArrayList<Entry>();
            ArrayList<BarEntry> yVals3 = new ArrayList<BarEntry>();

            int j = 0;
            List<Float> price_list = new ArrayList();
            List<Float> average_list = new ArrayList();
            // Both running lists grow even when their line is hidden, so the max and min values
            // stay correct if the flags change on a later call.
            for (int i = 0; i < timeData.getSyncModels().size(); i++, j++) {
                if (timeData.getSyncModels().get(j) == null) {
                    //异常数据处理
                    if (showPrimary) {

                        yVals1.add(new Entry(i, i, Float.NaN));
                    }
                    if (show) {

                        yVals2.add(new Entry(i, i, Float.NaN));
                    }
                    yVals3.add(new BarEntry(i, i, Float.NaN));
                } else {
                    //价格线的最小值和最大值
                    float price = (float) timeData.getSyncModels().get(i).getPrice();
                    float average = (float) timeData.getSyncModels().get(i).getAveragePrice();
                    price_list.add(price);
                    average_list.add(average);

                    if (showPrimary) {
                        yVals1.add(new Entry(i, i, (float) timeData.getSyncModels().get(i).getPrice(), Collections.max(price_list), Collections.min(price_list)));
                    }

                    if (show) {
                        yVals2.add(new Entry(i, i, (float) timeData.getSyncModels().get(i).getAveragePrice(), Collections.max(average_list), Collections.min(average_list)));
                    }

                    // Real volume bars are built whenever showPrimary is true; otherwise each bar
                    // is a zero-height entry at i.
                    if (showPrimary && show) {
                        yVals3.add(new BarEntry(i, i, timeData.getSyncModels().get(i).getTrade_volume(), timeData.getSyncModels().get(i).getIs_rise()));
                    } else if (showPrimary) {
                        yVals3.add(new BarEntry(i, i, timeData.getSyncModels().get(i).getTrade_volume(), timeData.getSyncModels().get(i).getIs_rise()));
                    } else {
                        yVals3.add(new BarEntry(i, i, 0));
                    }
                }

            }

            ArrayList sets = new ArrayList();

            // With the price line hidden, the left labels are hidden too, so no labels are shown
            // for an axis that has no data.
            if (showPrimary) {
                priceDataSet = new LineDataSet(yVals1, "分时线");
                priceDataSet.setDrawHighlight(a);
                priceDataSet.setDrawIcons(false);
                priceDataSet.setLineWidth(0.7f);
                priceDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
                priceDataSet.setDrawFilled(true);
                priceDataSet.setXLabels(getXLabels());
                priceDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                priceDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                priceDataSet.setDrawValues((a) ? true : false);
                priceDataSet.setDrawCircles(false);
                priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                priceDataSet.setPrecision(decimals);
                priceDataSet.setBusEventType(1);
                sets.add(priceDataSet);
                chart.getAxisLeft().setDrawLabels(true);
            } else {
                chart.getAxisLeft().setDrawLabels(false);
            }

            if (show) {
                averageDataSet = new LineDataSet(yVals2, "分时线");
                averageDataSet.setDrawHighlight(a);
                averageDataSet.setDrawIcons(false);
                averageDataSet.setLineWidth(0.7f);
                averageDataSet.setXLabels(getXLabels());
                averageDataSet.setColor(Color.parseColor("#ff440b"));
                averageDataSet.setDrawFilled(false);
                averageDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                averageDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                averageDataSet.setDrawValues((true) ? true : false);
                averageDataSet.setDrawCircles(false);
                averageDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                averageDataSet.setPrecision(decimals);
                averageDataSet.setBusEventType(1);
                sets.add(averageDataSet);

                chart.getAxisRight().setDrawLabels(true);
            } else {
                chart.getAxisRight().setDrawLabels(false);
            }

            // If both flags are false, sets is empty and the chart gets LineData with no sets.
            LineData data = new LineData(sets);
            chart.setData(data);
            //设置图表顶底点偏移
            float infoLabelL = 0;
            float bottomV = 0;
            chart.setViewPortOffsets(infoLabelL, ChartColorUtil.dp2px(context, 5), bottomV, ChartColorUtil.dp2px(context, 20));

            xAxis.setDrawLabels(true);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
            xAxis.setTextSize(12);
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
            xAxis.setAxisMaximum(timeData.getSyncModels().size());
            // The -0.5 minimum adds half a unit of space before the first point, but only while
            // firstLoad is still true.
            if (firstLoad) {
                xAxis.setAxisMinimum(-0.5f);
                firstLoad = false;
            }

            // Only setVisibleXRange changes here; the maximum and minimum visible limits set by
            // the last setTimeData remain in effect.
            if (type.equals("three")) {
                visibleDays = 30;
                chart.setVisibleXRange(30, 10);
            } else if (type.equals("six")) {
                visibleDays = 180;
                chart.setVisibleXRange(180, 10);
            } else if (type.equals("year")) {
                visibleDays = 360;
                chart.setVisibleXRange(360, 10);
            } else if (type.equals("all")) {
                visibleDays = timeData.getSyncModels().size();
                chart.setVisibleXRange(timeData.getSyncModels().size(), 10);
            }
            // Moves to the newest index after every update, so any earlier scroll position is
            // lost.
            chart.moveViewToX(timeData.getSyncModels().size() - 1);
            chart.invalidate();
        }catch (Exception e){

        }
    }

    /**
     * Returns the field itself, so callers and the data sets share one array reference.
     */
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * For type 1 events, event.data must be an EventPayload or the cast throws ClassCastException.
     */
    @Override
    public void onEventMainThread(BusEvent event) {
        if (event.type == 1) {
            EventPayload payload = (EventPayload) event.data;
        }
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }


    /**
     * Both load methods call this with timeData.getTimeLabels() before building their data sets.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }


}
