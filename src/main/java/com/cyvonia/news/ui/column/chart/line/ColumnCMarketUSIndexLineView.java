/*
 * Shows a list of DataListBean time and value pairs as a single filled line chart with date labels
 * and a tap-to-read marker. The constructor inflates the layout and finds the chart. setupChart
 * styles the axes, installs touch and selection listeners, and stores the listener, so it must run
 * before setChartData. setChartData turns each timestamp into an x offset from the earliest time,
 * measured in timeInterval units. The x-axis formatter and the marker turn x back into a timestamp
 * using the same minimum and interval. A delayed handler message finishes with auto-scaling and a
 * redraw.
 */
package com.cyvonia.news.ui.column.chart.line;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.components.AxisBase;

import app.chart.axis.LabelledXAxis;
import app.chart.axis.LinkedChartTouchListener;
import app.chart.selection.ChartSelectionListener;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DateUtils2;

import event.BusEvent;
import payload.EventPayload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnCMarketUSIndexLineView extends BaseView {
    private final boolean touchEnabled = true;
    private final boolean dragEnabled = true;
    private final Context context;
    /**
     * 索引
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private int maxCount = 240;

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the view. setChartData posts message 0 here 100 ms after setting the data, so
     * auto-scaling and the redraw come after the view port and visible range are in place.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //刷新数据
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };

    /**
     * Found in the constructor right after the layout is inflated into this view.
     */
    ColumnEMarketLineChart chart;

    /**
     * These axis fields are assigned in setupChart, not in the constructor, so setChartData
     * depends on setupChart having run first.
     */
    LabelledXAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;

    private LineDataSet lineDataSet;
    private final int[] colors;
    /**
     * Size of one x unit, in the same units as the bean timestamps: 60 for hour and fiveDay, 86400
     * otherwise. The axis formatter and the marker read it when they draw, so it must still hold
     * the value used when the entries were built.
     */
    private int timeInterval = 86400;
    /**
     * Holds the last list passed to setChartData, including a null or empty one.
     */
    private List dataList;

    public ColumnCMarketUSIndexLineView(@NonNull Context context) {
        this(context, null);
    }

    public ColumnCMarketUSIndexLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflating with this view as the parent attaches the layout, which lets findViewById on
        // the next line reach the chart.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_emarket_libor_line, this);
        chart = findViewById(R.id.line_chart);

        //颜色数组
        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    private SelectionListener listener;

    /**
     * Stores the selection listener and the flag a, assigns the axis fields, and installs the
     * formatters and touch handling. The data set built later reads a to decide whether to draw
     * the highlight and the values.
     */
    public void setupChart(boolean isMinuteAll, SelectionListener listener) {
        this.listener = listener;
        a = isMinuteAll;

        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        // 取消惯性拖动
        chart.setDragDecelerationEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(context, R.color.cccccc));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText(getResources().getString(R.string.loading));

        chart.getLegend().setEnabled(false);
        //如果用这个字段， setDescription用来设置图表右下角描述文字，默认英文
        chart.setDescription(null);
        chart.setScaleEnabled(false);

        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setAxisLineColor(Color.parseColor("#cccccc"));
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forcing exactly four labels spreads them evenly across the axis, whatever the data range
        // is.
        xAxis.setLabelCount(4, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.cccccc));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);

        leftAxis = chart.getAxisLeft();
        // Exactly five labels per pass means the formatter below shows the first, fourth and fifth
        // and leaves the rest blank.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.parseColor("#cccccc"));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        // Labels are drawn inside the plot, and setChartData later sets the left and right view
        // port offsets to zero, so no margin is left for them.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        // 只显示第一个及之后每隔三个的标签
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // The counter starts over whenever the value does not rise, which marks a new pass
            // over the labels, so every draw shows the same labels. It returns text, blank, blank,
            // text and then starts over, so labels 1, 4, 5, 8, 9 are shown.
            int labelIndex = 0;
            // Starting at negative infinity means the first value never resets the counter.
            float lastValue = Float.NEGATIVE_INFINITY;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value <= lastValue) {
                    labelIndex = 0;
                }
                lastValue = value;
                if (labelIndex == 0) {
                    labelIndex++;
                    return NumberUtil.format(value, decimals);
                } else if (labelIndex == 3) {
                    labelIndex = 0;
                    return NumberUtil.format(value, decimals);
                } else {
                    labelIndex++;
                    return "";
                }
            }
        });

        rightAxis = chart.getAxisRight();
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.setDrawLabels(false);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.cccccc));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // The right axis formats with two fixed decimals, for example 3.14159 becomes "3.14" and 2
        // becomes "2.00".
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                return decimalFormat.format(value);
            }
        });

        // An empty array links no other charts to this chart's gestures.
        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        chart.setOnChartGestureListener(chartTouchListener);
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long lastDownTime;
            private int y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Highlight-by-drag is switched on only when the finger has been down for
                        // more than 400 ms, so a quick drag is handled as a pan and a held drag
                        // moves the highlight.
                        if (System.currentTimeMillis() - lastDownTime > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }
                        y = (int) event.getY();
                        // The y coordinate is relative to the view, so a value above its height
                        // means the finger has moved below the chart's bottom edge.
                        if (y > v.getHeight()) {
                            chart.setLeftVisible(false);
                        } else {
                            chart.setLeftVisible(true);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        chart.setHighlightPerDragEnabled(false);
                        lastDownTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the chart's own touch handling
                // still runs.
                return false;
            }
        });

        chart.setOnChartValueSelectedListener(new ChartSelectionListener() {

            @Override
            public void onNothingSelected() {
                // Reads the field through the outer instance; it holds the same listener that was
                // passed to setupChart.
                ColumnCMarketUSIndexLineView.this.listener.onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //移动十字线
                chart.highlightValue(h);
                // After the chart highlights the point, the entry and highlight are passed on to
                // the caller's listener.
                listener.onValueSelected(e, h);
                new Highlight(h.getX(), 0, -1);
            }
        });

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();
    }

    /**
     * Builds the entries, formatters, marker and view range for one list of DataListBean. timeType
     * chooses the interval, the label formats and the visible span. Any parse or cast failure, or
     * a null timeType in the switches, is caught and printed, and later steps are skipped.
     */
    public void setChartData(List data, String timeType) {
        try {
            this.dataList = data;
            // On null or empty input only the no-data text is changed before returning, so no
            // entries or formatters are replaced.
            if (data == null || data.size() == 0) {
                chart.setNoDataText(getResources().getString(R.string.no_data));
                chart.invalidate();
                return;
            }
            switch (timeType) {
                case "hour":
                case "fiveDay":
                    timeInterval = 60;
                    break;
                default:
                    timeInterval = 86400;
                    break;
            }
            ArrayList<Entry> yAxisValues = new ArrayList<>();
            List<Float> pricess = new ArrayList<>();
            // The first item always sets min, because max is still 0. After that, min follows the
            // smallest time and max the largest. For times 300, 100, 200 the loop ends with min
            // 100 and max 300.
            long min = 0, max = 0;
            for (int i = 0; i < data.size(); i++) {
                long time = Long.parseLong(((DataListBean) data.get(i)).getTime());
                if (min >= time || max == 0) {
                    min = time;
                }
                if (max <= time) {
                    max = time;
                }
            }

            Map<Float, String> map = new HashMap<>();
            for (int i = 0; i < data.size(); i++) {
                // x is the offset from the earliest time divided by the interval. With interval 60
                // and times 1000, 1060 and 1120 against min 1000, x is 0, 1 and 2.
                float time = (float) (Long.parseLong(((DataListBean) data.get(i)).getTime()) - min) / timeInterval;
                pricess.add(Float.parseFloat(((DataListBean) data.get(i)).getValue()));
                // The last two arguments are the running maximum and minimum of the values so far.
                // For values 5, 3, 8 the third entry gets 8 and 3.
                yAxisValues.add(new Entry(i, time, Float.parseFloat(((DataListBean) data.get(i)).getValue()), Collections.max(pricess), Collections.min(pricess)));
                // Keyed by the float x that the marker looks up later. Two items with the same x
                // keep only the later value.
                map.put(time, ((DataListBean) data.get(i)).getValue());
            }
            double finalMin = min;
            // Turns an x value back into a timestamp, finalMin plus timeInterval times x, and
            // formats it by timeType. For example, x 2 with min 1000 and interval 60 gives 1120.
            // timeInterval is read at draw time rather than captured.
            chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    switch (timeType) {
                        case "all":
                            //y-m-d
                            return DateUtils2.formatTimestamp((long) (finalMin + timeInterval * value), "yyyy-MM-dd");
                        case "hour":
                            //h:m
                            return DateUtils2.formatTimestamp((long) (finalMin + timeInterval * value), "HH:mm");
                        case "fiveDay":
                            timeInterval = 60;
                            return DateUtils2.formatTimestamp((long) (finalMin + timeInterval * value), "MM-dd HH:mm");
                        default:
                            //y-m-d
                            return DateUtils2.formatTimestamp((long) (finalMin + timeInterval * value), "yyyy-MM-dd");
                    }
                }
            });

            //设置数据
            ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
            lineDataSet = new LineDataSet(yAxisValues, "分时线");
            lineDataSet.setDrawHighlight(a);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setLineWidth(0.7f);
            lineDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
            lineDataSet.setDrawFilled(true);
            // Passes the current xLabels array itself, so replacing the field afterwards does not
            // change this data set.
            lineDataSet.setXLabels(getXLabels());
            lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
            lineDataSet.setDrawValues(a);
            lineDataSet.setDrawCircles(false);
            // Tied to the left axis, so the left axis range and its skip-labels formatter apply to
            // this line.
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setPrecision(decimals);
            // Type 1 is the case that onEventMainThread checks for.
            lineDataSet.setBusEventType(1);
            lineDataSets.add(lineDataSet);

            LineData lineData = new LineData(lineDataSets);

            chart.setData(lineData);

            // Passing min lets the marker rebuild each timestamp from x in the same way as the
            // axis formatter.
            setMarkerView(map, min, timeType);
            List<List> dataSets = new ArrayList<>();
            dataSets.add(new ArrayList<>());
            chart.setData(lineData);
            // Zero side offsets let the line span the full width. The 5 dp top and 20 dp bottom
            // leave room for the x labels under the plot.
            chart.setViewPortOffsets(0f, ChartColorUtil.dp2px(context, 5f), 0f, ChartColorUtil.dp2px(context, 20f));
            xAxis.setDrawLabels(true);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
            xAxis.setTextSize(12);
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
            xAxis.setAxisMinimum(0);
            if ("hour".equals(timeType)) {
                // For hour the axis is fixed at 86400 divided by the interval; with the interval
                // at 60 that is 1440 units. Other types end exactly at the span of the data.
                xAxis.setAxisMaximum(86400 / timeInterval);
            } else {
                xAxis.setAxisMaximum((float) (max - min) / timeInterval);
            }

            // The first argument is the largest number of x units visible at once. hour asks for
            // more than its 1440-unit axis, so the whole axis fits. year shows half the data span.
            switch (timeType) {
                case "all":
                    chart.setVisibleXRange(180f, 10f);
                    break;
                case "hour":
                    chart.setVisibleXRange(24 * 60 * 60, 10f);
                    break;
                case "fiveDay":
                    chart.setVisibleXRange((float) (max - min) / timeInterval, 10f);
                    break;
                case "oneMonth":
                case "sixMonth":
                    chart.setVisibleXRange((float) (max - min) / timeInterval, 10f);
                    break;
                case "year":
                    chart.setVisibleXRange((float) (max - min) / timeInterval / 2f, 10f);
                    break;
                default:
                    chart.setVisibleXRange((float) (max - min) / timeInterval, 10f);
                    break;
            }

            xAxis.setGranularity(1);
            // Refreshing with an identity matrix resets any zoom and pan before the view moves.
            chart.getViewPortHandler().refresh(new Matrix(), chart, true);

            // Scrolls so that the last x, the newest point, is in view.
            chart.moveViewToX((float) (max - min) / timeInterval);

            refreshHandler.sendEmptyMessageDelayed(0, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 索引Label
     */
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * Builds a new marker each time it is called. Its callback shows the date rebuilt from x and
     * the value found for that exact x in valueMap.
     */
    public void setMarkerView(Map valueMap, double finalMin, String timeType) {
        NewNoBorderMarkerView marker = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_marker_view);
        marker.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float x, String text) {
                TextView tv_content_name = marker.findViewById(R.id.line_tv_content_name);
                TextView tv_content_count = marker.findViewById(R.id.line_tv_content_count);
                TextView tv_content_yield_desc = marker.findViewById(R.id.line_tv_content_yield_desc);
                TextView tv_content_yield = marker.findViewById(R.id.line_tv_content_yield);
                tv_content_count.setTextColor(context.getResources().getColor(R.color.tv_desc_color));

                tv_content_name.setText("日期：");

                switch (timeType) {
                    case "all"://y-m-d
                        // The same conversion as the x-axis formatter, finalMin plus timeInterval
                        // times x. hour and fiveDay add the time of day to the marker text.
                        tv_content_count.setText(DateUtils2.formatTimestamp((long) (finalMin + timeInterval * x), "yyyy-MM-dd"));
                        break;
                    case "hour":
                    case "fiveDay"://m-d h:m
                        tv_content_count.setText(DateUtils2.formatTimestamp((long) (finalMin + timeInterval * x), "MM-dd HH:mm"));
                        break;
                    case "oneMonth":
                    case "sixMonth":
                    case "year":
                        //y-m-d
                        tv_content_count.setText(DateUtils2.formatTimestamp((long) (finalMin + timeInterval * x), "yyyy-MM-dd"));
                        break;
                    default:
                        tv_content_count.setText(DateUtils2.formatTimestamp((long) (finalMin + timeInterval * x), "yyyy-MM-dd"));
                        break;
                }

                //必须是float，不是float 取的不准

                tv_content_yield_desc.setText("指数：");
                // The lookup matches only when x equals a stored key exactly; a miss returns null.
                tv_content_yield.setText((CharSequence) valueMap.get(x));
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(marker);
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // Type 1 matches the bus event type set on the line data set in setChartData.
        switch (event.type) {
            case 1:
                EventPayload payload = (EventPayload) event.data;
                break;
        }
    }

    /**
     * 设置数量
     *
     * @param maxCount int
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Takes effect only for data sets built by a later setChartData call, since each data set
     * keeps the array it was given.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * Receives the selection callbacks forwarded from the chart in setupChart.
     */
    public interface SelectionListener {
        void onNothingSelected();

        void onValueSelected(Entry e, Highlight h);
    }
}
