/*
 * Shows one series of time and value pairs as a filled line chart, turning each DataListBean time
 * into an x offset from the earliest time in timeStep units and turning x back into dates for the
 * axis labels and the marker. The constructor inflates the layout, registers with EventBus and
 * starts the pulse animation inside the circle frame. init must run before setChartData, because
 * it assigns the axis fields and the SelectionListener that later code uses without checks.
 * setChartData builds entries, the x formatter, the data set and the marker, sets the viewport,
 * and posts a delayed refresh through refreshHandler. The data set is tagged with bus event type
 * 1, and onEventMainThread answers that type by moving the circle frame, while timeStep is shared
 * state that the x formatter and the marker read each time they run.
 */
package com.cyvonia.news.ui.column.chart.line;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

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

import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import event.BusEvent;
import payload.EventPayload;

public class ColumnCMarketUSIndexHourLineView extends BaseView {

    /**
     * Assigned only in init; if setChartData runs first, its xAxis calls throw inside its try
     * block, so the axis and viewport steps after them are skipped.
     */
    LabelledXAxis xAxis;
    YAxis rightAxis;
    YAxis leftAxis;
    ColumnEMarketHourLineChart lineChart;
    private LineDataSet lineDataSet;
    /**
     * Kept as a raw List; setChartData casts every element to DataListBean, and any other element
     * type throws there and is caught.
     */
    private List dataList;
    /**
     * Handed to the data set when setChartData builds it, so setXLabels must be called before
     * setChartData to take effect.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private int maxCount = 240;
    private final boolean dragEnabled = true;
    private final boolean scaleEnabled = true;
    private final Context context;
    /**
     * Made visible only when non-empty data arrives, and repositioned by onEventMainThread.
     */
    FrameLayout circleFrame;
    private final int[] colors;
    private SelectionListener listener;
    /**
     * Bound to the looper of the thread that constructs the view; the message contents are
     * ignored, so any message runs the same refresh.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Turns on auto-scaling so the y range follows the entries in view after the viewport
            // moves set up in setChartData.
            lineChart.setAutoScaleMinMaxEnabled(true);
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    };
    //x轴每单位对应的秒数  天是86400 分钟是60
    private int timeStep = 86400;

    public ColumnCMarketUSIndexHourLineView(Context context) {
        this(context, null);
    }

    public ColumnCMarketUSIndexHourLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaches the inflated layout to this view, which is why line_chart and circle_frame_time
        // can be found as its descendants.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_emarket_hour_line, this);
        lineChart = findViewById(R.id.line_chart);
        circleFrame = findViewById(R.id.circle_frame_time);
        // This registration is what lets onEventMainThread receive BusEvent posts.
        EventBus.getDefault().register(this);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
        startPulseAnimation(circleFrame.findViewById(R.id.anim_view));
    }

    /**
     * Configures the chart, its axes, formatters and touch handling once; selectionListener must
     * not be null, because both selection callbacks below call it without a check.
     */
    @SuppressLint({"ClickableViewAccessibility", "ResourceType"})
    public void init(boolean isNight, SelectionListener selectionListener) {
        this.listener = selectionListener;
        a = isNight;
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragDecelerationEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.setBorderColor(ContextCompat.getColor(context, R.color.cccccc));
        lineChart.setBorderWidth(0.7f);
        lineChart.setNoDataText(getResources().getString(R.string.loading));
        lineChart.getLegend().setEnabled(false);
        lineChart.setDescription(null);
        lineChart.setScaleEnabled(false);
        xAxis = (LabelledXAxis) lineChart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly four evenly spaced x labels.
        xAxis.setLabelCount(4, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(Color.parseColor("#cccccc"));
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.cccccc));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);
        leftAxis = lineChart.getAxisLeft();
        // The five-label count forced here is what the left formatter's five-step cycle is matched
        // to; changing one without the other shifts which labels are blank.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.parseColor("#cccccc"));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            //按每次绘制的5个标签一轮循环：第1个和第4个标签显示数值，其余留空
            int count = 0;

            // The counter lives across all calls and redraws and wraps after the five labels of
            // each pass. Calls 1–5 give label, blank, blank, label, blank.
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                if (count == 0 || count == 3) {
                    count++;
                    return NumberUtil.format(value, ColumnCMarketUSIndexHourLineView.this.decimals);
                } else {
                    count = (count + 1) % 5;
                    return "";
                }

            }
        });
        rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.setDrawLabels(false);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.cccccc));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // "#0.00" keeps one leading digit and two decimals, so 1234.5 gives "1234.50" and
                // 0.5 gives "0.50".
                DecimalFormat df2 = new DecimalFormat("#0.00");
                return df2.format(value);
            }
        });
        // Built with an empty Chart array, so no other charts are passed to it; the same object is
        // stored in chartTouchListener and set as the gesture listener.
        LinkedChartTouchListener touchListener = new LinkedChartTouchListener(lineChart, new Chart[0]);
        chartTouchListener = touchListener;
        lineChart.setOnChartGestureListener(touchListener);
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            // Holds the press time of the current gesture, read by later move events.
            private long downT;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lineChart.setLeftVisible(true);
                        lineChart.setHighlightPerDragEnabled(false);//按下
                        downT = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        long disT = System.currentTimeMillis() - downT;
                        // A move within 400 ms of the press keeps highlight-per-drag off, as set
                        // on ACTION_DOWN; a move at 450 ms turns it on, and it stays on until the
                        // next press.
                        if (disT > 400) {
                            lineChart.setHighlightPerDragEnabled(true);
                        }
                        int y = (int) event.getY();
                        // setLeftVisible is switched off while the pointer is below the view's
                        // bottom edge and back on when it returns or is released.
                        if (y > v.getHeight()) {
                            lineChart.setLeftVisible(false);
                        } else {
                            lineChart.setLeftVisible(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        lineChart.setLeftVisible(true);
                        break;
                }
                // Returning false lets the chart's own touch handling process the same event.
                return false;
            }
        });

        lineChart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                listener.onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight highlight) {
                // Highlights the picked point first, then forwards the entry to the
                // SelectionListener given to init.
                lineChart.highlightValue(highlight);
                listener.onValueSelected(e, highlight);
                new com.github.mikephil.oldcharting.highlight.Highlight(highlight.getX(), 0, -1);
            }
        });
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        lineChart.invalidate();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * type picks timeStep and the label formats: "hour" and "fiveDay" use 60, every other value
     * uses 86400. Any exception, such as a non-numeric time or value, a wrong element type or a
     * null type, is caught and printed, and the steps that ran before it stay applied.
     */
    public void setChartData(List dataList, String type) {
        try {
            this.dataList = dataList;
            // Only the no-data text changes here; timeStep, the circle frame's visibility and the
            // formatters keep their earlier state.
            if (this.dataList == null || this.dataList.size() == 0) {
                lineChart.setNoDataText(getResources().getString(R.string.no_data));
                lineChart.invalidate();

            } else {
                circleFrame.setVisibility(VISIBLE);

                switch (type) {
                    case "hour":
                    case "fiveDay":
                        timeStep = 60;
                        break;
                    case "oneMonth":
                    case "sixMonth":
                    case "year":
                    case "all":
                        timeStep = 86400;
                        break;
                    default:
                        timeStep = 86400;
                        break;
                }
                ArrayList<Entry> values = new ArrayList<>();
                ArrayList<Float> dd = new ArrayList<>();
                // Both bounds start at 0, and the first element always lands in the max == 0
                // branch, which seeds min.
                double min = 0;
                double max = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    double newd = Long.parseLong(((DataListBean) dataList.get(i)).getTime());
                    // Times 100, 50, 200: 100 seeds min and max, 50 lowers min, and 200 raises
                    // max, giving min 50 and max 200.
                    if (min >= newd) {
                        min = newd;
                    } else if (max == 0) {
                        min = newd;
                    }
                    if (max <= newd) {
                        max = newd;
                    }
                }
                // The base is the largest float not above min, so a float holds it exactly.
                float finalMin = (float) min > min ? Math.nextAfter((float) min, Double.NEGATIVE_INFINITY) : (float) min;
                Map<Float, String> valueMap = new HashMap<>();
                for (int i = 0; i < dataList.size(); i++) {
                    // x is the offset from the base finalMin in timeStep units. With timeStep 60,
                    // a time 300 above the base gives x 5. The axis formatter and the marker turn x
                    // back into a time as x * timeStep + min.
                    float newD = (float) ((Long.parseLong(((DataListBean) dataList.get(i)).getTime()) - (double) finalMin) / timeStep);
                    // dd collects the values seen so far, so the last two Entry arguments are the
                    // running max and min; values 3, 5, 4 give (3, 3), (5, 3), (5, 3).
                    dd.add(Float.valueOf(Float.parseFloat(((DataListBean) dataList.get(i)).getValue())));
                    values.add(new Entry(i, newD, Float.parseFloat(((DataListBean) dataList.get(i)).getValue()), Collections.max(dd).floatValue(), Collections.min(dd).floatValue()));
                    // Keyed by the float x, so two points with the same time share a key and the
                    // later value wins; the marker needs an exact x match to find a value.
                    valueMap.put(newD, ((DataListBean) dataList.get(i)).getValue());
                }

                // Reads the timeStep field each time a label is drawn, so it must still hold the
                // step used to build these entries.
                lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                        switch (type) {
                            case "hour":
                                // With timeStep 60, x 5 maps to finalMin + 300, rounded to a long
                                // before formatting.
                                return DateUtils2.formatTimestamp(Math.round(value * timeStep + (double) finalMin), "HH:mm");
                            case "fiveDay":
                                timeStep = 60;
                                return DateUtils2.formatTimestamp(Math.round(value * timeStep + (double) finalMin), "MM-dd HH:mm");
                            default:
                                return DateUtils2.formatTimestamp(Math.round(value * timeStep + (double) finalMin), "yyyy-MM-dd");
                        }
                    }
                });
                ArrayList lineDataSets = new ArrayList<>();

                lineDataSet = new LineDataSet(values, "分时线");
                lineDataSet.setDrawHighlight(a);
                lineDataSet.setDrawIcons(false);
                lineDataSet.setLineWidth(0.7f);
                lineDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
                lineDataSet.setDrawFilled(true);
                // The data set takes whatever xLabels holds at this moment.
                lineDataSet.setXLabels(getXLabels());
                lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                lineDataSet.setDrawValues(a);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet.setPrecision(decimals);
                // Type 1 is the only event type onEventMainThread acts on.
                lineDataSet.setBusEventType(1);
                lineDataSets.add(lineDataSet);

                LineData lineData = new LineData(lineDataSets);
                lineChart.setData(lineData);
                // The marker gets the same valueMap and base finalMin, so its dates agree with the
                // x axis.
                setupMarker(valueMap, finalMin, type);
                List lineDataSets1 = new ArrayList<>();
                lineDataSets1.add(new ArrayList());
                lineChart.setData(lineData);
                // Fixed offsets: nothing at the sides, 5 dp above and 20 dp below the plot.
                lineChart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5), 0, ChartColorUtil.dp2px(context, 20));
                xAxis.setDrawLabels(true);
                xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
                xAxis.setTextSize(12f);
                xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
                xAxis.setAxisMinimum(0);
                if ("hour".equals(type)) {
                    // With timeStep 60, this integer division gives 1440, so the axis spans a
                    // whole day of minutes from the first point even when the data covers less.
                    xAxis.setAxisMaximum((86400) / (timeStep));
                } else {
                    // Other types end the axis at the last point; a month spanning 2592000 seconds
                    // at timeStep 86400 gives 30.
                    xAxis.setAxisMaximum((float) ((max - (long) finalMin) / (timeStep)));
                }

                switch (type) {
                    case "hour":
                        lineChart.setVisibleXRange(86400, 10);
                        break;
                    case "fiveDay":
                    case "oneMonth":
                    case "sixMonth":
                        lineChart.setVisibleXRange((float) ((max - (long) finalMin) / (timeStep)), 10);
                        break;
                    case "year":
                        // "year" passes half of the data span in x units.
                        lineChart.setVisibleXRange((float) ((max - (long) finalMin) / (timeStep) / 2f), 10);
                        break;
                    case "all":
                        // 180 units at timeStep 86400 is 180 days.
                        lineChart.setVisibleXRange(180, 10);
                        break;
                    default:
                        lineChart.setVisibleXRange((float) ((max - (long) finalMin) / (timeStep)), 10);
                        break;
                }
                xAxis.setGranularity(1f);
                // Refreshing with an identity Matrix clears any earlier zoom or pan before the
                // view is moved.
                lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
                // Scrolls to the x of the latest time, so the newest points are in view.
                lineChart.moveViewToX((float) ((max - (long) finalMin) / (timeStep)));
                // The 100 ms delay runs the auto-scale refresh after the viewport changes above
                // have been applied.
                refreshHandler.sendEmptyMessageDelayed(0, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public SparseArray<String> getXLabels() {
        return this.xLabels;
    }

    /**
     * Builds a new marker on each call; its callback reads the timeStep field when it runs,
     * together with the min passed in here.
     */
    public void setupMarker(Map<Float, String> valueMap, float min, String type) {
        NewNoBorderMarkerView marker = new NewNoBorderMarkerView(lineChart, lineChart.getContext(), R.layout.line_marker_view);
        marker.setCallBack(new NewNoBorderMarkerView.ContentCallback() {

            @Override
            public void onContentChanged(float x, String text) {
                TextView tv_name = marker.findViewById(R.id.line_tv_content_name);
                TextView tv_count = marker.findViewById(R.id.line_tv_content_count);
                TextView tv_rate_desc = marker.findViewById(R.id.line_tv_content_yield_desc);
                TextView tv_rate = marker.findViewById(R.id.line_tv_content_yield);
                int colorName = context.getResources().getColor(R.color.tv_desc_color);
                tv_count.setTextColor(colorName);
                // Fixed labels: "日期：" for the date and, below, "指数：" for the index value.
                tv_name.setText("日期：");
                switch (type) {
                    case "fiveDay":
                    case "hour":
                        // Both "hour" and "fiveDay" show month, day, hour and minute here, unlike
                        // the "hour" axis labels, which show only the time.
                        tv_count.setText(DateUtils2.formatTimestamp(Math.round(timeStep * x + (double) min), "MM-dd HH:mm"));
                        break;
                    default:
                        tv_count.setText(DateUtils2.formatTimestamp(Math.round(timeStep * x + (double) min), "yyyy-MM-dd"));
                        break;
                }
                tv_rate_desc.setText("指数：");
                // valueMap.get returns null when x is not exactly a data point's x.
                tv_rate.setText(valueMap.get(x));
            }
        });
        lineChart.setDrawMarkers(true);
        lineChart.setMarker(marker);
    }

    /**
     * Acts only on type 1, which matches the tag on the line data set, and centres the circle
     * frame on the payload point.
     */
    @Override
    public void onEventMainThread(BusEvent busEvent) {
        if (busEvent.type == 1) {
            EventPayload eventPayload = (EventPayload) busEvent.data;
            // Integer halving: x 200 with width 20 gives 190, and a width of 21 also halves to 10.
            circleFrame.setX(eventPayload.x - circleFrame.getWidth() / 2);
            circleFrame.setY(eventPayload.y - circleFrame.getHeight() / 2);
        }
    }

    /**
     * Receives the chart's selection callbacks that init forwards.
     */
    public interface SelectionListener {
        void onNothingSelected();

        void onValueSelected(Entry entry, com.github.mikephil.oldcharting.highlight.Highlight highlight);
    }

}
