/*
 * Draws a multi-day intraday price line in a TimeFiveHistoryLineChart, with an animated marker
 * frame that moves in response to EventBus events. setupChart must run first. It styles the axes,
 * stores the selection listener and parses the previous close, which the right axis uses to label
 * percentage change. bindData then turns each TimeDataModel into an Entry holding its price and
 * the running high and low so far. It also sizes the x axis from the first timestamp to at least
 * five days later and routes chart selections back to the listener. The frame moves on type-1 bus
 * events, the type the data set is tagged with, and any message to refreshHandler forces a rescale
 * and redraw.
 */
package com.cyvonia.news.ui.market.chart.line;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeFiveHistoryLineChart;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.github.mikephil.oldcharting.utils.Utils;
import com.cyvonia.news.R;
import com.cyvonia.news.utils.DateUtils2;

import app.chart.axis.LabelledXAxis;
import app.chart.axis.LinkedChartTouchListener;
import app.chart.model.TimeLineData;
import app.chart.selection.ChartSelectionListener;

import com.github.mikephil.oldcharting.highlight.Highlight;

import event.BusEvent;

import payload.EventPayload;

import com.github.mikephil.oldcharting.components.AxisBase;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FiveDayView extends BaseView {
    private LineDataSet lineDataSet;
    private int maxCount = 1440;
    TimeFiveHistoryLineChart lineChart;
    YAxis rightAxis;
    YAxis leftAxis;
    LabelledXAxis xAxis;
    FrameLayout circleFrame;
    private TimeLineData timeLineData;
    private HistoryDayView.TimeSelectionListener infoListener;
    private SparseArray xLabels = new SparseArray();
    /**
     * Up, equal and down colours, in that order, loaded once in the constructor.
     */
    private final int[] colors;
    /**
     * Set by setupChart; the right-axis formatter divides by it, so a value of 0 yields infinite
     * or NaN percentages.
     */
    private float previousClose;
    private final Context context;
    /**
     * Any message, whatever its what code, turns on auto-scaling of the y range, rebuilds the
     * chart's cached state and redraws. The no-argument Handler constructor binds to the looper of
     * the thread that creates the view, so messages are handled on that thread.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            FiveDayView.this.lineChart.setAutoScaleMinMaxEnabled(true);
            FiveDayView.this.lineChart.notifyDataSetChanged();
            FiveDayView.this.lineChart.invalidate();
        }
    };

    public FiveDayView(Context context) {
        this(context, (AttributeSet)null);
    }

    public FiveDayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflation attaches the layout to this view, so the findViewById lookups below must come
        // after it.
        LayoutInflater.from(context).inflate(R.layout.view_time_five, this);
        this.lineChart = (TimeFiveHistoryLineChart)this.findViewById(R.id.line_chart);
        this.circleFrame = (FrameLayout)this.findViewById(R.id.circle_frame_time);
        // Registration is what lets onEventMainThread receive the marker position events.
        EventBus.getDefault().register(this);
        this.colors = new int[]{ContextCompat.getColor(context, R.color.up_color), ContextCompat.getColor(context, R.color.equal_color), ContextCompat.getColor(context, R.color.down_color)};
        // The animation starts at construction; whether the frame is shown is decided later by
        // bindData.
        this.startPulseAnimation(this.circleFrame.findViewById(R.id.anim_view));
    }

    /**
     * Must be called before bindData, which reads the listener, previous close, xAxis and
     * indicator flag stored here. Float.parseFloat throws NumberFormatException on text that is
     * not a number and NullPointerException on null.
     */
    public void setupChart(boolean showIndicator, HistoryDayView.TimeSelectionListener infolistener, String previousCloseText) {
        this.a = showIndicator;
        this.infoListener = infolistener;
        this.previousClose = Float.parseFloat(previousCloseText);
        this.lineChart.setScaleEnabled(false);
        this.lineChart.setDrawBorders(false);
        this.lineChart.setBorderColor(ContextCompat.getColor(this.context, R.color.border_color));
        this.lineChart.setBorderWidth(0.7F);
        this.lineChart.setNoDataText(this.getResources().getString(R.string.loading));
        this.lineChart.getLegend().setEnabled(false);
        this.lineChart.setDescription(null);
        // The cast requires the inflated chart to supply a LabelledXAxis, otherwise a
        // ClassCastException is thrown.
        this.xAxis = (LabelledXAxis)this.lineChart.getXAxis();
        this.xAxis.setDrawGridLines(true);
        this.xAxis.setDrawLabels(true);
        this.xAxis.setTextColor(ContextCompat.getColor(this.context, R.color.label_text));
        this.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        this.xAxis.setDrawAxisLine(false);
        // Three evenly forced labels until bindData replaces the count with one derived from the
        // data's time span.
        this.xAxis.setLabelCount(3, true);
        this.xAxis.setAvoidFirstLastClipping(true);
        this.xAxis.setGridColor(ContextCompat.getColor(this.context, R.color.grid_color));
        this.xAxis.setGridLineWidth(0.7F);
        this.xAxis.setAxisLineWidth(0.5F);
        this.xAxis.setAxisLineColor(Color.parseColor("#cccccc"));
        this.leftAxis = this.lineChart.getAxisLeft();
        this.leftAxis.setLabelCount(2, true);
        this.leftAxis.setDrawAxisLine(false);
        this.leftAxis.setValueLineInside(true);
        this.leftAxis.setDrawZeroLine(false);
        this.leftAxis.setDrawGridLines(false);
        this.leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(this.context, 4.0F), ChartColorUtil.dp2px(this.context, 3.0F), 0.0F);
        this.leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        this.leftAxis.setTextColor(ContextCompat.getColor(this.context, R.color.tv_desc_color));
        this.leftAxis.setTextSize(10.0F);
        this.leftAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.oswald_light));
        // Left-axis labels are absolute prices printed with the view's decimals setting.
        this.leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtil.format(value, FiveDayView.this.decimals);
            }
        });
        this.rightAxis = this.lineChart.getAxisRight();
        this.rightAxis.setLabelCount(2, true);
        this.rightAxis.setDrawZeroLine(false);
        this.rightAxis.setDrawAxisLine(false);
        this.rightAxis.setGridLineWidth(0.7F);
        this.rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(this.context, 4.0F), ChartColorUtil.dp2px(this.context, 3.0F), 0.0F);
        this.rightAxis.setDrawGridLines(false);
        this.rightAxis.setValueLineInside(true);
        this.rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(this.context, 4.0F), ChartColorUtil.dp2px(this.context, 3.0F), 0.0F);
        this.rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        this.rightAxis.setGridColor(ContextCompat.getColor(this.context, R.color.grid_color));
        this.rightAxis.setTextColor(ContextCompat.getColor(this.context, R.color.tv_desc_color_green_0AA504));
        this.rightAxis.setTextSize(10.0F);
        this.rightAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.oswald_light));
        this.rightAxis.setValueFormatter(new IAxisValueFormatter() {
            // Persists across calls, so each label is compared against the last change this
            // formatter actually labelled.
            private float previousValue = 0.0F;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Relative change from the previous close: with a close of 10.0, a value of 10.5
                // gives 0.05, which the pattern below prints as 5.000%.
                float change = (value - FiveDayView.this.previousClose) / FiveDayView.this.previousClose;

                DecimalFormat format = new DecimalFormat("#0.000%");
                String label = "";
                // When a non-zero change is stored and this change is larger (or NaN), the label
                // stays empty and the formatted change goes to the listener instead. Otherwise the
                // change is stored and labelled. The whole axis text then turns red for zero or
                // gains and green for losses, so the colour follows the most recent labelled
                // value. A stored change of exactly 0 always takes this second branch.
                if (this.previousValue != 0.0F && !(this.previousValue >= change)) {
                    FiveDayView.this.infoListener.onRangeChanged(format.format(change));
                } else {
                    this.previousValue = change;
                    label = format.format(change);
                    if (change >= 0.0F) {
                        FiveDayView.this.rightAxis.setTextColor(ContextCompat.getColor(FiveDayView.this.context, R.color.tv_desc_color_red_e20909));
                    } else {
                        FiveDayView.this.rightAxis.setTextColor(ContextCompat.getColor(FiveDayView.this.context, R.color.tv_desc_color_green_0AA504));
                    }
                }
                return label;
            }
        });
        // Built with no linked charts (empty array); stored in chartTouchListener and also used as
        // the gesture listener.
        LinkedChartTouchListener touchListener = new LinkedChartTouchListener(this.lineChart, new Chart[0]);
        this.chartTouchListener = touchListener;
        this.lineChart.setOnChartGestureListener(touchListener);
        this.lineChart.setOnTouchListener(new View.OnTouchListener() {
            private long lastTouchTime;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Action codes are MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and 2
                // is ACTION_MOVE.
                switch(event.getAction()) {
                    // Each new press switches off drag highlighting and records the press time
                    // that the move branch measures from.
                    case 0:
                        FiveDayView.this.lineChart.setLeftVisible(true);
                        FiveDayView.this.lineChart.setHighlightPerDragEnabled(false);
                        this.lastTouchTime = System.currentTimeMillis();
                        break;
                    case 1:
                        FiveDayView.this.lineChart.setLeftVisible(true);
                        break;
                    case 2:
                        // Drag highlighting turns on only once the finger has been down for more
                        // than 400 ms, so a quick swipe selects no points but a press held before
                        // dragging does.
                        if (System.currentTimeMillis() - this.lastTouchTime > 400L) {
                            FiveDayView.this.lineChart.setHighlightPerDragEnabled(true);
                        }

                        boolean leftVisible = true;
                        int touchY = (int)event.getY();
                        TimeFiveHistoryLineChart chart = FiveDayView.this.lineChart;
                        // setLeftVisible gets false only when the finger has moved below the
                        // bottom edge of the view.
                        if (touchY > view.getHeight()) {
                            leftVisible = false;
                        }

                        chart.setLeftVisible(leftVisible);
                    // The move case falls through to default. Every path returns false, so the
                    // chart's own touch handling still receives the event.
                    default:
                        return false;
                }

                return false;
            }
        });
        this.leftAxis.setDrawLimitLinesBehindData(true);
        this.leftAxis.removeAllLimitLines();
        this.lineChart.invalidate();
    }

    /**
     * Needs setupChart to have run. An empty model list only swaps in the no-data text and hides
     * the frame; clear() runs only on the other branch, so any earlier data stays in the chart.
     */
    public void bindData(TimeLineData data, String code) {
        this.timeLineData = data;
        if (data.getSyncModels().size() == 0) {
            this.lineChart.setNoDataText(this.getResources().getString(R.string.no_data));
            this.lineChart.invalidate();
            this.circleFrame.setVisibility(View.GONE);
        } else {
            this.lineChart.clear();
            // The frame is shown only when the flag passed to setupChart was true.
            this.circleFrame.setVisibility(this.a ? View.VISIBLE : View.GONE);
            this.setXLabels(data.getTimeLabels());
            this.setShowLabels(true);
            this.setMarkerView(data);
            this.setBottomMarkerView(data);
            // BigDecimal rounding mode 4 is ROUND_HALF_UP, keeping three decimal places.
            double roundedVolume = (new BigDecimal(data.getMinTradeVolume())).setScale(3, 4).doubleValue();
            ArrayList entries = new ArrayList();
            ArrayList prices = new ArrayList();
            int index = 0;
            int modelIndex = 0;

            float maxPrice;
            float minPrice;
            float price;
            // index and modelIndex start at 0 and advance together, so both refer to the same
            // model on every pass.
            for(index = modelIndex; index < data.getSyncModels().size(); ++index) {
                // A null model becomes a NaN point and adds nothing to the running price list.
                if (data.getSyncModels().get(modelIndex) == null) {
                    entries.add(new Entry(index, index, Float.NaN));
                } else {
                    Double latestPrice = data.getSyncModels().get(index).getPrice();
                    prices.add((float) latestPrice.doubleValue());
                    List validPrices = new ArrayList();
                    Iterator iterator = prices.iterator();

                    // Only non-null, finite prices take part in the high/low calculation.
                    while(iterator.hasNext()) {
                        Float value = (Float)iterator.next();
                        if (value != null && !value.isNaN() && !value.isInfinite()) {
                            validPrices.add(value);
                        }
                    }

                    // Max and min are taken over every valid price seen so far, so each entry
                    // carries the running high and low. For example, prices 10, 12, 9 give (max,
                    // min) of (10,10), (12,10) and (12,9). If computing the max throws, it falls
                    // back to 0.
                    if (!validPrices.isEmpty()) {
                        try {
                            maxPrice = (Float) Collections.max(validPrices);
                        } catch (Exception e) {
                            Log.e("FiveDayView", "Error when computing maxPrice", e);
                            maxPrice = 0.0F;
                        }
                    } else {
                        maxPrice = 0.0F;
                    }

                    minPrice = validPrices.isEmpty() ? 0.0F : (Float)Collections.min(validPrices);
                    Double modelPrice = data.getSyncModels().get(index).getPrice();
                    // A NaN or infinite price is plotted as 0, while the filter above keeps it out
                    // of the high and low.
                    price = modelPrice != null && !modelPrice.isNaN() && !modelPrice.isInfinite() ? modelPrice.floatValue() : 0.0F;
                    // Each entry carries its index, the trade timestamp, the price and the running
                    // high and low.
                    entries.add(new Entry(index, data.getSyncModels().get(index).getTrade_date_time().longValue(), price, maxPrice, minPrice));
                }

                ++modelIndex;
            }

            // five days after the first point, extended one day at a time until the last point fits
            long maxX = data.getSyncModels().get(0).getTrade_date_time() + 432000L;

            int labelCount;
            // labelCount starts at 7 and grows by one for each day added to maxX. For example, if
            // the last point is 500000 after the first, it exceeds 432000 once, so maxX becomes
            // first + 518400 and labelCount becomes 8.
            for (labelCount = 7; data.getSyncModels().get(data.getSyncModels().size() - 1).getTrade_date_time() > maxX; ++labelCount) {
                maxX += 86400L;
            }

            this.lineDataSet = new LineDataSet(entries, "分时线");
            // Drawing of highlights and values follows the flag passed to setupChart.
            this.lineDataSet.setDrawHighlight(this.a);
            this.lineDataSet.setDrawIcons(false);
            this.lineDataSet.setLineWidth(0.7F);
            this.lineDataSet.setColor(ContextCompat.getColor(this.context, R.color.minute_blue));
            this.lineDataSet.setDrawFilled(true);
            this.lineDataSet.setFillColor(ContextCompat.getColor(this.context, R.color.fill_Color));
            this.lineDataSet.setHighLightColor(ContextCompat.getColor(this.context, R.color.highLight_Color));
            this.lineDataSet.setDrawValues(this.a);
            this.lineDataSet.setDrawCircles(false);
            this.lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            this.lineDataSet.setPrecision(this.decimals);
            // Tag 1 matches the only event type that onEventMainThread handles.
            this.lineDataSet.setBusEventType(1);
            Utils.calcTextWidth(this.labelPaint, data.getMaxVolume());
            Utils.calcTextWidth(this.labelPaint, "" + NumberUtil.format(Float.isNaN(data.getUpperLimit()) ? "0" : "" + data.getUpperLimit(), this.decimals) + "#");
            float leftOffset = ChartColorUtil.dp2px(this.context, 5.0F);
            float rightOffset = ChartColorUtil.dp2px(this.context, 5.0F);
            // 5 dp on the left, top and right, and 22 dp at the bottom to leave room for the date
            // labels.
            this.lineChart.setViewPortOffsets(leftOffset, ChartColorUtil.dp2px(this.context, 5.0F), rightOffset, ChartColorUtil.dp2px(this.context, 22.0F));
            this.xAxis.setLabelInset(ChartColorUtil.dp2px(this.context, 5.0F));
            // Forces the count computed above so that the number of labels follows the time span.
            this.xAxis.setLabelCount(labelCount, true);
            this.xAxis.setDrawLabels(true);
            this.xAxis.setTextColor(ContextCompat.getColor(this.context, R.color.tv_desc_color));
            this.xAxis.setTextSize(12.0F);
            this.xAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.oswald_light));
            this.xAxis.setAvoidFirstLastClipping(true);
            // Each axis value is cast to long and shown as a month-day date.
            this.lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                int count = 0;

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    this.count++;
                    return DateUtils2.formatTimestamp((long) value, "MM-dd");

                }
            });
            this.lineChart.getAxisLeft().setDrawLabels(true);
            this.lineChart.getAxisRight().setDrawLabels(true);
            ArrayList dataSets = new ArrayList();
            dataSets.add(this.lineDataSet);
            // The axis runs from the first timestamp to maxX. Setting the maximum visible range to
            // that whole span lets everything fit without scrolling; the minimum visible range is
            // 60.
            this.xAxis.setAxisMaximum(maxX);
            this.xAxis.setAxisMinimum(data.getSyncModels().get(0).getTrade_date_time());
            this.lineChart.setVisibleXRangeMaximum(maxX - this.xAxis.getAxisMinimum());
            this.lineChart.setVisibleXRangeMinimum(60.0F);
            LineData lineData = new LineData(dataSets);
            this.lineChart.setData(lineData);
            this.xAxis.setGranularity(1.0F);
            this.lineChart.setOnChartValueSelectedListener(new ChartSelectionListener() {
                @Override
                public void onNothingSelected() {
                    // Clearing the selection on the chart is passed on to the listener.
                    FiveDayView.this.infoListener.onChartCleared();
                }

                @Override
                public void onValueSelected(Entry entry, Highlight highlight) {
                    // The highlight is applied to the chart before the matching model is reported.
                    FiveDayView.this.lineChart.highlightValue(highlight);
                    // The value from entry.getIndex() is used directly as an index into getSyncModels().
                    // It lines up only because the loop above adds one entry per model, in order.
                    TimeDataModel model = data.getSyncModels().get(entry.getIndex());
                    FiveDayView.this.infoListener.onTimeSelected(model, highlight);
                    new Highlight(highlight.getX(), 0, -1);
                }
            });
            // Applies a new identity Matrix as the viewport transform, dropping any earlier pan or
            // zoom before the view is moved.
            this.lineChart.getViewPortHandler().refresh(new Matrix(), this.lineChart, true);
            this.lineChart.moveViewToX(data.getSyncModels().size() - 1);
        }
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // Only type-1 events move the frame; other types are ignored. The payload must be an
        // EventPayload, or the cast throws.
        if (event.type == 1) {
            EventPayload payload = (EventPayload)event.data;
            // The frame is centred on the payload point using integer halves, so a width of 21
            // shifts it by 10.
            this.circleFrame.setX(payload.x - this.circleFrame.getWidth() / 2);
            this.circleFrame.setY(payload.y - this.circleFrame.getHeight() / 2);
        }

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * bindData fills this with the data's time labels.
     */
    public void setXLabels(SparseArray<String> labels) {
        this.xLabels = labels;
    }


    private void setBottomMarkerView(TimeLineData data) {
        LeftMarkerView leftMarker = new LeftMarkerView(this.context, R.layout.my_markerview, this.decimals);
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(this.context, R.layout.my_markerview_bottom);
    }

    /**
     * Attaches the left, right and bottom markers together with the data they read from; the left
     * marker uses the view's decimals setting.
     */
    private void setMarkerView(TimeLineData data) {
        LeftMarkerView leftMarker = new LeftMarkerView(this.context, R.layout.my_markerview, this.decimals);
        TimeRightMarkerView rightMarker = new TimeRightMarkerView(this.context, R.layout.my_markerview);
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(this.context, R.layout.my_markerview_bottom);
        this.lineChart.setMarker(leftMarker, rightMarker, bottomMarker, data);
    }

    /**
     * One switch for the labels on the left, right and x axes.
     */
    private void setShowLabels(boolean show) {
        this.lineChart.getAxisLeft().setDrawLabels(show);
        this.lineChart.getAxisRight().setDrawLabels(show);
        this.lineChart.getXAxis().setDrawLabels(show);
    }
}
