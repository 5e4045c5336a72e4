/*
 * Draws one trading day of intraday prices in a TimeLineChart, with a pulsing circle overlay that
 * is moved to positions delivered over EventBus. The constructor inflates the layout and registers
 * for events. setupChart must run next: it styles the axes, installs the touch and selection
 * handlers, and stores the base price. bindData then turns a TimeLineData into a single line data
 * set. Prices plot against the left axis, while the right axis labels the percentage change from
 * the base price and is coloured by an AxisLabelColorRenderer around the previous close.
 * Selections, cleared highlights and range labels go to the TimeSelectionListener passed to
 * setupChart.
 */
package com.cyvonia.news.ui.market.chart.line;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.components.AxisBase;

import app.chart.axis.AxisLabelColorRenderer;
import app.chart.axis.LabelledXAxis;
import app.chart.axis.LinkedChartTouchListener;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeLineChart;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.github.mikephil.oldcharting.utils.Utils;
import com.cyvonia.news.R;

import event.BusEvent;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import com.github.mikephil.oldcharting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.chart.selection.ChartSelectionListener;

import app.chart.model.TimeLineData;

import org.greenrobot.eventbus.EventBus;

import payload.EventPayload;

public class HourDayView extends BaseView
{
    /**
     * Kept so that the axis setup, marker views and formatters can look up colours, fonts and
     * strings after construction.
     */
    private final Context context;

    LabelledXAxis xAxis;
    TimeLineChart chart;
    YAxis rightAxis, leftAxis;
    FrameLayout circleFrame;

    /**
     * Defaults to 1440, the number of minutes in a day; setMaxCount replaces it.
     */
    private int maxCount = 60 * 24;
    private float basePrice;

    private TimeLineData dataModel;
    /**
     * Maps a time key in seconds to the x-axis label drawn at that time; buildXLabels fills it and
     * setXLabels can replace it.
     */
    private SparseArray<String> xLabels = new SparseArray<>();

    private LineDataSet lineDataSet;
    /**
     * Ordered up, equal, down; bindData hands this array to the right-axis label renderer.
     */
    private final int[] colors;

    private String valueText;

    /**
     * Stays null until setupChart runs, yet the right-axis formatter and the selection listener
     * call it, so setupChart must come before any rendering or touch.
     */
    private HistoryDayView.TimeSelectionListener callback;

    public HourDayView(Context context)
    {
        this(context, null);
    }

    public HourDayView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        // Inflating into this view must come before the findViewById calls, which look up children
        // of the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_time, this);

        chart = (TimeLineChart) findViewById(R.id.line_chart);
        circleFrame = (FrameLayout) findViewById(R.id.circle_frame_time);

        // Registration here is what lets onEventMainThread receive the events that reposition the
        // circle overlay.
        EventBus.getDefault().register(this);

        colors = new int[] {
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };

        startPulseAnimation(circleFrame.findViewById(R.id.anim_view));
    }

    private void setBottomMarkerView(TimeLineData model)
    {
        LeftMarkerView markerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    /**
     * Builds left, right and bottom markers from the marker layouts and hands them, together with
     * the model, to the chart in one call.
     */
    private void setMarkerView(TimeLineData model)
    {
        LeftMarkerView markerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView markerRight = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkerViews(markerView, markerRight, bottomMarker, model);
    }

    /**
     * One flag switches the labels on both Y axes and on the X axis together.
     */
    private void setShowLabels(boolean showLeftAxis)
    {
        chart.getAxisLeft().setDrawLabels(showLeftAxis);
        chart.getAxisRight().setDrawLabels(showLeftAxis);
        chart.getXAxis().setDrawLabels(showLeftAxis);
    }

    /**
     * Fills the labels only while the map is empty, so later calls return the cached map whatever
     * startTime is given. Keys are seconds from startTime: with startTime 1000 they are 1000,
     * 22600, 44200, 65800 and 87340. The last key is one minute before the end of the day, which
     * is why it reads 23:59.
     */
    public SparseArray<String> buildXLabels(long startTime)
    {
        if (xLabels.size() == 0)
        {
            int time = (int) startTime;
            xLabels.put(time, "00:00");
            xLabels.put(time + 3600 * 6, "06:00");
            xLabels.put(time + 3600 * 12, "12:00");
            xLabels.put(time + 3600 * 18, "18:00");
            xLabels.put(time + 3600 * 24 - 60, "23:59");
        }

        return xLabels;
    }

    /**
     * Replaces the cached labels. If the new map is empty, the next buildXLabels call fills it
     * from the start time it is given.
     */
    public void setXLabels(SparseArray<String> xLabels)
    {
        this.xLabels = xLabels;
    }

    public void setMaxCount(int maxCount)
    {
        this.maxCount = maxCount;
    }

    /**
     * Must run before bindData. It stores isSubChart in the inherited flag that bindData later
     * reads for overlay visibility, highlight and value drawing. pre_close is parsed with
     * Float.parseFloat at the end, so a non-numeric string throws NumberFormatException and null
     * throws NullPointerException, after all the styling has already been applied.
     */
    public void setupChart(boolean isSubChart, HistoryDayView.TimeSelectionListener timeSelectionListener, String pre_close)
    {
        this.a = isSubChart;
        this.callback = timeSelectionListener;

        chart.setScaleEnabled(false);

        chart.setDrawBorders(false);  //显示边界
        chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        chart.setBorderWidth(0.7f);

        chart.setNoDataText(getResources().getString(R.string.loading));
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);

        // The cast requires the chart to supply a LabelledXAxis; bindData later calls setLabels on
        // this axis.
        this.xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(3, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#cccccc"));

        /*
        * 左侧Y轴
        */
        this.leftAxis = chart.getAxisLeft(); // 左边Y轴
        leftAxis.setLabelCount(2, true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        leftAxis.setTextSize(10f);

        Typeface fontMedium = ResourcesCompat.getFont(context, R.font.oswald_light);
        leftAxis.setTypeface(fontMedium);

        // Left-axis prices are shown with the current decimals value, read each time a label is
        // formatted.
        leftAxis.setValueFormatter(new IAxisValueFormatter()
        {
            @Override
            public String getFormattedValue(float value, AxisBase axis)
            {
                return NumberUtil.format(value, decimals);
            }
        });

        // The right axis carries the percentage labels; bindData later swaps its renderer for a
        // colour-aware one.
        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4.0f), ChartColorUtil.dp2px(context, 3.0f), 0);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);

        Typeface fontRight = ResourcesCompat.getFont(context, R.font.oswald_light);
        rightAxis.setTypeface(fontRight);

        // Turns each axis value into a change rate against basePrice, e.g. basePrice 10 and value
        // 10.5 give 0.05, shown as 5.000%. basePrice is read when a label is formatted, not when
        // the formatter is created.
        rightAxis.setValueFormatter(new IAxisValueFormatter()
        {
            private float lastValue = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axis)
            {
                String result = "";

                float rate = (value - basePrice) / basePrice;

                // Passes the format string as a pattern, so the rate is multiplied by 100 and
                // shown with three decimals and a percent sign.
                DecimalFormat formater = new DecimalFormat("#0.000%");
                // 只显示首个及不大于它的比例，其余交给回调
                if (lastValue == 0 || lastValue >= rate)
                {
                    // A label is drawn only for the first call or when the rate is not above the
                    // last drawn one. Any larger rate is sent to callback.onRangeChanged and an
                    // empty string is returned instead. Because 0 means no previous value, a rate
                    // of exactly 0 resets the comparison.
                    lastValue = rate;
                    result = formater.format(rate);

                    // Zero or positive change turns the right-axis text red; a negative change
                    // turns it green.
                    if (rate >= 0)
                    {
                        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_red_e20909));
                    }
                    else
                    {
                        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_green_0AA504));
                    }
                }
                else
                {
                    callback.onRangeChanged(formater.format(rate));
                }

                return result;
            }
        });

        // 设置手势
        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        // The touch listener gets an empty array of linked charts, so gestures act on this chart
        // only.
        chart.setOnChartGestureListener(chartTouchListener);
        // 添加点击监听
        chart.setOnTouchListener(new OnTouchListener()
        {
            private long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returns false in every case so that the chart's own touch handling still
                // receives the event.
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        // Drag highlighting starts off on each press and is enabled in ACTION_MOVE
                        // only after the finger has been down for more than 400 ms, so short
                        // swipes do not move the crosshair.
                        chart.setHighlightPerDragEnabled(false);
                        downTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (System.currentTimeMillis() - downTime > 400)
                            chart.setHighlightPerDragEnabled(true);

                        int touchY = (int) event.getY();
                        // The left marker is hidden once the finger moves below the bottom edge of
                        // the view and is shown again while the touch stays within its height.
                        chart.setLeftVisible(touchY > v.getHeight() ? false : true);
                        break;
                }
                return false;
            }
        });

        chart.setOnChartValueSelectedListener(new ChartSelectionListener()
        {
            @Override
            public void onValueSelected(Entry e, Highlight h)
            {
                // 设置十字线
                chart.highlightValue(h);
                // 选中数据点
                int index = e.getIndex();
                // Looks up the model by the entry's index, which needs dataModel to have been set
                // by bindData and to hold at least index+1 models.
                TimeDataModel dataModel = HourDayView.this.dataModel.getModels().get(index);
                Highlight hightLight = new Highlight(h.getX(), 0, -1);
                callback.onTimeSelected(dataModel, h);
            }

            @Override
            public void onNothingSelected()
            {
                callback.onChartCleared();
            }
        });

        // 设置基准价
        this.basePrice = Float.parseFloat(pre_close);

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();
    }

    /**
     * An empty syncModels list hides the overlay, shows the no-data text and returns before
     * anything else is set. Otherwise getModels().get(0) is read further down, so models must be
     * non-empty whenever syncModels is.
     */
    public void bindData(TimeLineData model, String name)
    {
        this.dataModel = model;
        this.valueText = "" + model.getPreClose();

        if (model.getSyncModels().size() == 0)
        {
            circleFrame.setVisibility(GONE);
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();

            return;
        }
        else
        {
            // The pulsing overlay is shown only when setupChart stored a true isSubChart flag.
            circleFrame.setVisibility(a ? VISIBLE : GONE);
        }

        // Decimal places depend on the symbol suffix: .HK uses 2 for symbols containing IDX and 3
        // otherwise, .US uses 4 when the absolute upper limit is below 1 and 2 otherwise, and
        // every other symbol uses 2.
        if (model.getSymbol().endsWith(".HK"))
        {
            setPrecision(model.getSymbol().contains("IDX") ? 2 : 3);
        }
        else if (model.getSymbol().endsWith(".US"))
        {
            int precision = 2;
            if (Math.abs(model.getUpperLimit()) < 1)
                setPrecision(4);
            else
                setPrecision(precision);
        }
        else
        {
            setPrecision(2);
        }

        setShowLabels(true);
        setMarkerView(model);
        setBottomMarkerView(model);

        // Pads the price range by a fifth on each side: upper 110 and lower 100 give a maximum of
        // 112 and a minimum of 98. When both limits are equal the padding is a fifth of the price
        // instead, so 50 and 50 give 60 and 40. This keeps the axis range from collapsing to zero.
        if (model.getUpperLimit() != model.getLowerLimit())
        {
            leftAxis.setAxisMaximum(model.getUpperLimit() + (model.getUpperLimit() - model.getLowerLimit()) / 5.f * 1);
            leftAxis.setAxisMinimum(model.getLowerLimit() - (model.getUpperLimit() - model.getLowerLimit()) / 5.f * 1);
        }
        else
        {
            leftAxis.setAxisMaximum(model.getUpperLimit() + model.getUpperLimit() / 5.f * 1);
            leftAxis.setAxisMinimum(model.getLowerLimit() - model.getUpperLimit() / 5.f * 1);
        }
        // The new renderer reuses the existing right-axis transformer, so value-to-pixel mapping
        // stays unchanged while label colours are picked from colors against the previous close.
        Transformer rendererInfo = chart.getRendererRightYAxis().getTransformer();
        AxisLabelColorRenderer axisRenderer = new AxisLabelColorRenderer(chart.getViewPortHandler(), rightAxis, rendererInfo);
        axisRenderer.setColors(colors);
        axisRenderer.setThreshold(model.getPreClose());
        axisRenderer.setShowAllLabels(a);
        chart.setRendererRightYAxis(axisRenderer);

        ArrayList<Entry> entries = new ArrayList<>();

        // i and j always advance together. The loop runs over getModels().size() but indexes
        // getSyncModels(), so syncModels must be at least as long as models. A null sync entry
        // becomes a NaN-valued point; other entries combine the trade time from models with the
        // price from syncModels at the same index.
        for (int i = 0, j = 0; i < model.getModels().size(); i++, j++)
        {
            TimeDataModel data = model.getSyncModels().get(j);
            if (data == null)
            {
                entries.add(new Entry(i, i, Float.NaN));
            }
            else
            {
                long date = model.getModels().get(i).getTrade_date_time();
                entries.add(new Entry(i, date, (float) model.getSyncModels().get(i).getPrice()));
            }
        }

        lineDataSet = new LineDataSet(entries, "分时线");

        lineDataSet.setDrawHighlight(a);
        lineDataSet.setDrawIcons(false);
        lineDataSet.setLineWidth(0.7f);
        lineDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        lineDataSet.setDrawValues(a);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setPrecision(decimals);
        // Uses type 1, the same event type that onEventMainThread responds to.
        lineDataSet.setBusEventType(1);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);

        LineData timeData = new LineData(dataSets);

        chart.setData(timeData);

        xAxis.setGranularity(1f);

        Utils.calcTextWidth(labelPaint, model.getSymbol());
        String lastPriice = Float.isNaN(model.getUpperLimit()) ? "0" : model.getUpperLimit() + "";
        Utils.calcTextWidth(labelPaint, NumberUtil.format(lastPriice, decimals) + "#");

        // A 5 dp margin on three sides and 25 dp at the bottom, which leaves room for the x-axis
        // time labels.
        float left = ChartColorUtil.dp2px(context, 5), right = ChartColorUtil.dp2px(context, 5), top = ChartColorUtil.dp2px(context, 5), bottom = ChartColorUtil.dp2px(context, 25);
        chart.setViewPortOffsets(left, top, right, bottom);
        // Labels are keyed from the first model's trade time, matching the axis bounds set below.
        xAxis.setLabels(buildXLabels(model.getModels().get(0).getTrade_date_time()));
        xAxis.setLabelCount(5, true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12f);

        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setAxisMinimum(model.getModels().get(0).getTrade_date_time());
        // The axis spans exactly 86400 seconds from the first trade time, the same seconds-based
        // scale used by buildXLabels.
        xAxis.setAxisMaximum(model.getModels().get(0).getTrade_date_time() + 3600 * 24);
        // Allows zooming from the whole day down to 60 units of the axis.
        chart.setVisibleXRangeMaximum(xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        chart.setVisibleXRangeMinimum(60);
        chart.moveViewToX(model.getModels().size() - 1);
    }

    /**
     * Handles only type 1 events. It treats the payload as an EventPayload and centres the circle
     * overlay on its point, e.g. a 40-pixel-wide frame at x 100 is placed at 80.
     */
    @Override
    public void onEventMainThread(BusEvent event)
    {
        if (event.type == 1)
        {
            EventPayload payload = (EventPayload) event.data;
            circleFrame.setX(payload.x  - circleFrame.getWidth() / 2);
            circleFrame.setY(payload.y  - circleFrame.getHeight() / 2);
        }
    }
}
