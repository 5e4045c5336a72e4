/*
 * A line-chart view that inflates a layout holding a ColumnEMarketLineChart and offers four ways
 * to load data into it. setupChart has to run before any loader, because it stores the callback
 * and configures axes, formatters and touch handling. It also assigns the xAxis and leftAxis
 * fields that the loaders later dereference. setTrendData plots a price series on the left axis
 * and an average series on the right, attaches markers built from the model, and schedules a
 * delayed rescale through the handler. The other three loaders turn dated values into entries
 * whose x is the day offset from the earliest date, and they install a date formatter on the x
 * axis. They also set up a marker (setupMarkerView) that maps the touched day back to its date and
 * value.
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
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.SeriesData;
import com.cyvonia.news.utils.DateUtils2;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;

import app.model.KeyValuePair;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import event.BusEvent;
import payload.EventPayload;

public class ColumnEMarketTrendLineView extends BaseView {

    /**
     * Kept for resource lookups: colors, fonts and the marker layouts.
     */
    private final Context context;

    /**
     * Rebuilt by every loader; averageDataSet is built only by setTrendData.
     */
    private LineDataSet mainDataSet;
    private LineDataSet averageDataSet;

    /**
     * These three axis references are null until setupChart runs, so any loader called earlier
     * fails when it touches them.
     */
    LabelledXAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;

    /**
     * Looked up from the layout inflated in the constructor.
     */
    ColumnEMarketLineChart chart;

    private Callback2 callback;

    /**
     * Resolved once at construction, in the order up, equal, down.
     */
    private final int[] colors;

    /**
     * Width of the visible window chosen by setTrendData from its range string; other strings
     * leave the previous value.
     */
    private int rangeCount;
    /**
     * Lets setTrendData set the x-axis minimum to -0.5 only on its first successful call; later
     * calls keep whatever minimum is then in place.
     */
    private boolean firstLoad = true;
    private final boolean initialized = true;
    /**
     * Maps an x index to its label text; getXLabels fills defaults into it when it is empty.
     */
    private SparseArray xLabels = new SparseArray();
    /**
     * Starts at 240 and is set to 120 whenever getXLabels fills in the default labels.
     */
    private int maxCount = 240;

    /**
     * Last model passed to setTrendData, stored even when it turns out to be empty.
     */
    private app.chart.model.TimeLineData dataModel;

    public ColumnEMarketTrendLineView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated with this view as parent, so the chart becomes a child of this view.
     */
    public ColumnEMarketTrendLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View inflate = LayoutInflater.from(context).inflate(R.layout.view_chart_column_emarket_libor_line, this);
        chart = inflate.findViewById(R.id.line_chart);

        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    /**
     * Builds left, right and bottom markers from the same marker layouts and passes them to the
     * chart with the model, so highlighted points can be read back from that model; the left one
     * formats with the inherited decimals precision.
     */
    private void setMarkerView(app.chart.model.TimeLineData dataModel) {
        LeftMarkerView mv = new LeftMarkerView(context,
                R.layout.my_markerview, decimals);

        TimeRightMarkerView markerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);

        // set the marker to the chart
        chart.setMarkers(mv, markerView, bottomMarkerView,dataModel,chart);
    }

    /**
     * Hides the value labels on both y axes and turns the x-axis labels on.
     */
    private void setShowLabels(boolean show) {
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(true);
    }

    /**
     * One-time configuration of the chart. showVolume is stored in the inherited field a, which
     * the loaders later pass to setDrawHighlight and setDrawValues of their data sets.
     */
    public void setupChart(boolean showVolume, ColumnEMarketTrendLineView.Callback2 callback) {
        this.callback = callback;
        this.a = showVolume;
        // Only horizontal pinch zoom is allowed, and a drag stops as soon as the finger lifts.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(Color.parseColor("#CCCCCC"));
        chart.setBorderWidth(0.5f);
        // Shown until data arrives; the loaders replace it with no_data when given an empty list.
        chart.setNoDataText(getResources().getString(R.string.loading));

        chart.getLegend().setEnabled(false);
        chart.setDescription(null);

        // The cast requires the chart to supply a LabelledXAxis; any other axis type throws
        // ClassCastException here.
        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Four evenly forced labels; setTrendData later replaces this with the size of the label
        // map, not forced.
        xAxis.setLabelCount(4, true);
        xAxis.setAxisLineColor(Color.parseColor("#CCCCCC"));
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#CCCCCC"));
        xAxis.setGridLineWidth(0.7f);

        xAxis.setAvoidFirstLastClipping(true);

        leftAxis = chart.getAxisLeft();
        // Exactly five forced labels, which the counting formatter below depends on.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.parseColor("#CCCCCC"));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4),
                ChartColorUtil.dp2px(context, 3), 0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // cycles through the five labels: the first and fifth show the value, the fourth the value with the yield suffix
            int index = 0;
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // The counter lives in the formatter instance and is never reset, so labels land
                // in the right slots only if every layout pass asks for exactly five labels.
                // Trace: calls with index 0,1,2,3,4 return value, "", "", value plus suffix,
                // value, and index goes 1,2,3,4,0.
                if (index == 0 || index == 4){
                    index = (index + 1) % 5;
                    return NumberUtil.format(value,decimals);
                } else if (index == 3){
                    index++;
                    return NumberUtil.format(value,decimals) + "%(收益率)";
                } else {
                    index++;
                    return "";
                }

            }
        });

        // The right axis draws no labels and no grid; its two-decimal formatter only matters if
        // labels are switched on.
        rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4),
                ChartColorUtil.dp2px(context, 3), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // "#0.00" always shows at least one integer digit and exactly two decimals:
                // 3.14159 gives "3.14" and 0.5 gives "0.50".
                DecimalFormat decimalformat = new DecimalFormat("#0.00");
                return decimalformat.format(value);
            }
        });

        // chartTouchListener is inherited from BaseView; the empty array links this chart's
        // gestures to no other chart.
        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        chart.setOnChartGestureListener(chartTouchListener);

        // Returns false on every event, so the chart still gets the touch for its own panning and
        // highlighting.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long lastTouchTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // A move that comes more than 400 ms after the down switches dragging from
                        // panning to highlighting. For example, a move at 300 ms keeps panning and
                        // a move at 500 ms highlights.
                        if (System.currentTimeMillis() - lastTouchTime > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }
                        int y = (int) event.getY();
                        // y is in the view's own coordinates, so a value above the view height
                        // means the finger has slid below the chart.
                        chart.setLeftVisible(y <= v.getHeight());
                        break;
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        // Each new touch starts in pan mode; highlighting is only re-enabled by
                        // the time check on a later move.
                        chart.setHighlightPerDragEnabled(false);
                        lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                }
                return false;
            }
        });

        // Clears any limit lines left from earlier setup.
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();

        chart.invalidate();
    }

    /**
     * dateValues is keyed by day offset and baseTime is the earliest date in seconds, both as
     * produced by the three dated loaders.
     */
    public void setupMarkerView(Map dateValues, long baseTime) {
        NewNoBorderMarkerView markerView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_marker_view);
        markerView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {

            @Override
            public void onContentChanged(float date, String yields) {
                TextView tv_name = markerView.findViewById(R.id.line_tv_content_name);
                TextView tv_count = markerView.findViewById(R.id.line_tv_content_count);
                TextView tv_descCount = markerView.findViewById(R.id.line_tv_content_yield_desc);
                TextView tv_percent = markerView.findViewById(R.id.line_tv_content_yield);
                tv_count.setTextColor(context.getResources().getColor(R.color.tv_desc_color));

                tv_name.setText("日期：");
                // Turns the day offset back into seconds. For example, date 3.0 with baseTime
                // 1,000,000 gives 1,000,000 + 259,200 = 1,259,200 before formatting.
                tv_count.setText(DateUtils2.formatTimestamp((long) (date * 86400f) + baseTime, "yyyy-MM-dd"));
                tv_descCount.setText("利率：");
                // The lookup key is a boxed Long, which matches the long day offsets the loaders
                // put. A day with no entry concatenates to "null%".
                tv_percent.setText(dateValues.get((long) date) + "%");
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(markerView);
    }

    /**
     * With an empty model, only the no-data text changes and any previously set chart data is left
     * as it was. Otherwise the model's time labels become xLabels before the data sets read them
     * through getXLabels.
     */
    public void setTrendData(String range, app.chart.model.TimeLineData mModel,int minVolume) {
        this.dataModel = mModel;
        if (mModel.getSyncModels().size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }
        setXLabels(mModel.getTimeLabels());
        setShowLabels(true);
        setMarkerView(mModel);

        new BigDecimal(mModel.getMinTradeVolume()).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Entry> d = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        List<Float> yList = new ArrayList<>();
        List<Float> dList = new ArrayList<>();
        // k advances with i on every pass, so it always equals i.
        int k = 0;
        for (int i = 0; i < mModel.getSyncModels().size(); i++) {
            if (mModel.getSyncModels().get(k) == null) {
                // A null slot still adds NaN entries at index i, so x positions stay aligned with
                // the model's indices.
                yVals.add(new Entry(i, i, Float.NaN));
                d.add(new Entry(i, i, Float.NaN));
                barEntries.add(new BarEntry(i, i, Float.NaN));
            } else {
                yList.add((float) mModel.getSyncModels().get(i).getPrice());
                dList.add((float) mModel.getSyncModels().get(i).getAveragePrice());
                // Each entry carries the running maximum and minimum of the values seen so far.
                // For example, prices 3, 5, 4 give (max, min) of (3,3), (5,3), (5,4).
                yVals.add(new Entry(i, i, (float) mModel.getSyncModels().get(i).getPrice(), Collections.max(yList), Collections.min(yList)));
                d.add(new Entry(i, i, (float) mModel.getSyncModels().get(i).getAveragePrice(), Collections.max(dList), Collections.min(dList)));
                barEntries.add(new BarEntry(i, i, mModel.getSyncModels().get(i).getTrade_volume(), mModel.getSyncModels().get(i).getIs_rise()));
            }
            k++;
        }
        // mainLine
        mainDataSet = new LineDataSet(yVals, "分时线");
        // Highlight and value drawing follow the flag stored from setupChart's showVolume.
        mainDataSet.setDrawHighlight(a);
        mainDataSet.setDrawIcons(false);
        mainDataSet.setLineWidth(0.5f);
        mainDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
        mainDataSet.setDrawFilled(true);
        mainDataSet.setXLabels(getXLabels());
        mainDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        mainDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        mainDataSet.setDrawValues(a);
        mainDataSet.setDrawCircles(false);
        // Price is on the left axis and the average on the right, so the two lines are scaled
        // independently.
        mainDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mainDataSet.setPrecision(decimals);
        mainDataSet.setBusEventType(1);

        // averageLine
        averageDataSet = new LineDataSet(d, "分时线");
        averageDataSet.setDrawHighlight(a);
        averageDataSet.setDrawIcons(false);
        averageDataSet.setLineWidth(0.5f);
        averageDataSet.setXLabels(getXLabels());
        averageDataSet.setColor(Color.parseColor("#ff440b"));
        averageDataSet.setDrawFilled(false);
        averageDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        averageDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        averageDataSet.setDrawValues(true);
        averageDataSet.setDrawCircles(false);
        averageDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        averageDataSet.setPrecision(decimals);
        averageDataSet.setBusEventType(1);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(mainDataSet);
        dataSets.add(averageDataSet);
        LineData data = new LineData(dataSets);
        chart.setData(data);

        // 5 dp of top padding and 20 dp at the bottom leave room for the x-axis labels.
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5),
                0, ChartColorUtil.dp2px(context, 20));

        xAxis.setLabels(getXLabels());
        // One label slot per label entry, unforced, so the axis can place them at the keyed
        // indices.
        xAxis.setLabelCount(getXLabels().size(), false);

        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12f);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        // The maximum equals the count while the last index is count-1, which leaves one unit of
        // empty space after the final point.
        xAxis.setAxisMaximum(mModel.getSyncModels().size());

        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);

        if (firstLoad) {
            xAxis.setAxisMinimum(-0.5f);
            firstLoad = false;
        }

        xAxis.setGranularity(1f);

        // Unmatched strings keep both the previous visible range and rangeCount. "all" shows every
        // point; in each case the view can zoom in to at most 10 units.
        if (range.equals("three")) {
            rangeCount = 90;
            chart.setVisibleXRange(90, 10);

        } else if (range.equals("six")) {
            rangeCount = 180;
            chart.setVisibleXRange(180, 10);
        } else if (range.equals("year")) {
            rangeCount = 360;
            chart.setVisibleXRange(360, 10);
        } else if (range.equals("all")) {
            rangeCount = mModel.getSyncModels().size();
            chart.setVisibleXRange(mModel.getSyncModels().size(), 10);
        }
        xAxis.setGranularity(1f);

        // Resets the viewport's touch matrix to identity, which drops zoom and pan carried over
        // from earlier data before the view scrolls to the last point.
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);

        chart.moveViewToX(mModel.getSyncModels().size() - 1);
        chart.invalidate();
        // After 100 ms the handler turns on per-viewport y auto-scaling and recomputes the chart
        // from the new data.
        handler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Defaults are written only when the map is empty. If setXLabels supplied an empty map, the
     * defaults are written into that same object, which the caller also holds.
     */
    public SparseArray<String> getXLabels() {
        if (xLabels.size() == 0) {
            setMaxCount(120);
            xLabels.put(0, "09:30");
            xLabels.put(60, "10:30");
            xLabels.put(120, "11:30");
            xLabels.put(180, "13:30");
            xLabels.put(240, "14:30");
            xLabels.put(300, "15:30");
            xLabels.put(330, "16:00");
        }
        return xLabels;

    }

    /**
     * Has no methods; setupChart only stores the instance.
     */
    public interface Callback2 {
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * handleMessage runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };

    @Override
    public void onEventMainThread(BusEvent busEvent) {
        // Type 1 matches the setBusEventType(1) given to every data set here. The cast throws if
        // such an event carries any other payload type.
        if (busEvent.type == 1) {
            EventPayload eventPayload = (EventPayload) busEvent.data;
        }

    }

    /**
     * The first pass finds the earliest and latest dates in seconds. min == 0 serves as the
     * "nothing yet" marker, so the first date is always taken.
     */
    public void setCMarketTrendDataToChart(List<TimeDataModel> list){
        if (list.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }

        ArrayList<Entry> yVals = new ArrayList<>();
        List<Float> yList = new ArrayList<>();
        Map dMap = new HashMap();
        long min = 0;
        float max = 0;
        for (int i = 0; i < list.size(); i++) {
            long v = DateUtils2.parseDateToMillis(list.get(i).getDate(),"yyyy-MM-dd") / 1000;
            if (min >= v || min == 0){
                min = v;
            }
            if (max <= v){
                max = v;
            }
        }

        // x values are day offsets from the earliest date
        for (int i = 0; i < list.size(); i++) {
            // Integer division gives whole days. For example, a date 259,200 s after the earliest
            // becomes x = 3.
            long time = (DateUtils2.parseDateToMillis(list.get(i).getDate(),"yyyy-MM-dd") / 1000 - min) / 86400;
            // Going through a string makes this accept whatever type getYields returns, as long as
            // its text parses as a float.
            yList.add(Float.parseFloat(""+list.get(i).getYields()));
            yVals.add(new Entry(i, time, Float.parseFloat(""+list.get(i).getYields()), Collections.max(yList), Collections.min(yList)));
            // time is a long, so it is boxed as Long, which is the key type setupMarkerView's
            // lookup uses.
            dMap.put(time,""+list.get(i).getYields());
        }

        // Copied into an effectively final local so the anonymous formatter can capture it.
        long finalMin = min;
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // Reverses the day offset. For example, value 2 becomes finalMin + 172,800
                // seconds.
                return DateUtils2.formatTimestamp((long) ((value) * 86400f) + finalMin, "yyyy-MM-dd");
            }
        });

        mainDataSet = new LineDataSet(yVals, "分时线");
        mainDataSet.setDrawHighlight(a);
        mainDataSet.setDrawIcons(false);
        mainDataSet.setLineWidth(0.5f);
        mainDataSet.setColor(Color.parseColor("#0052CB"));
        mainDataSet.setDrawFilled(true);
        mainDataSet.setXLabels(getXLabels());
        mainDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        mainDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        mainDataSet.setDrawValues(a);
        mainDataSet.setDrawCircles(false);
        mainDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mainDataSet.setPrecision(decimals);
        mainDataSet.setBusEventType(1);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(mainDataSet);
        LineData data = new LineData(dataSets);
        chart.setData(data);
        List<List<SeriesData>> lists = new ArrayList<>();
        lists.add(new ArrayList<>());
        // A second setData overload on the chart takes the raw series; this loader passes one
        // empty list, while setDataToChart passes its reversed records.
        chart.setData(lists);
        setupMarkerView(dMap,min);
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5),
                0, ChartColorUtil.dp2px(context, 20));
        leftAxis.setGridColor(Color.parseColor("#CCCCCC"));
        leftAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12f);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        xAxis.setAxisMinimum(0);
        // The axis spans one day past the latest date. For example, dates 10 days apart give a
        // maximum of 11.
        xAxis.setAxisMaximum((max-min)/86400+1);

        // At most 70 days are visible at once, and the view can zoom in to no fewer than 10.
        chart.setVisibleXRange(70, 10);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);

        chart.setAutoScaleMinMaxEnabled(true);
        // Scrolls to the right end so the latest dates are in view.
        chart.moveViewToX((max-min)/86400+1);
        chart.invalidate();
    }

    /**
     * Timestamps are parsed as whole seconds, and a non-numeric timestamp throws
     * NumberFormatException. The records are plotted in reverse of the input order.
     */
    public void setDataToChart(List<SeriesData> list){
        if (list.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }

        ArrayList<Entry> yVals = new ArrayList<>();
        List<Float> yList = new ArrayList<>();
        List<SeriesData> newData = new ArrayList<>();
        Map dMap = new HashMap();
        long min = 0;
        float max = 0;
        for (int i = 0; i < list.size(); i++) {
            long v = Long.parseLong(list.get(i).getTimestamp());
            if (min >= v || min == 0){
                min = v;
            }
            if (max <= v){
                max = v;
            }
            // Inserting at index 0 reverses the list: [A, B, C] becomes [C, B, A], and entry
            // indices follow that reversed order.
            newData.add(0,list.get(i));
        }

        // x values are day offsets from the earliest timestamp
        for (int i = 0; i < newData.size(); i++) {
            // Same day-offset rule as the other loaders: seconds since the earliest timestamp
            // divided by 86,400.
            long time = (Long.parseLong(newData.get(i).getTimestamp()) - min) / 86400;
            yList.add(Float.parseFloat(newData.get(i).getRate()));
            yVals.add(new Entry(i, time, Float.parseFloat(newData.get(i).getRate()), Collections.max(yList), Collections.min(yList)));
            dMap.put(time,newData.get(i).getRate());
        }

        long finalMin = min;
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                return DateUtils2.formatTimestamp((long) ((value) * 86400f) + finalMin, "yyyy-MM-dd");
            }
        });

        mainDataSet = new LineDataSet(yVals, "分时线");
        mainDataSet.setDrawHighlight(a);
        mainDataSet.setDrawIcons(false);
        mainDataSet.setLineWidth(0.5f);
        mainDataSet.setColor(Color.parseColor("#0052CB"));
        mainDataSet.setDrawFilled(true);
        mainDataSet.setXLabels(getXLabels());
        mainDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        mainDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        mainDataSet.setDrawValues(a);
        mainDataSet.setDrawCircles(false);
        mainDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mainDataSet.setPrecision(decimals);
        mainDataSet.setBusEventType(1);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(mainDataSet);
        LineData data = new LineData(dataSets);
        chart.setData(data);
        List<List<SeriesData>> lists = new ArrayList<>();
        lists.add(newData);
        // Hands the reversed records to the chart alongside the line data.
        chart.setData(lists);
        setupMarkerView(dMap,min);
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5),
                0, ChartColorUtil.dp2px(context, 20));
        leftAxis.setGridColor(Color.parseColor("#CCCCCC"));
        leftAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12f);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum((max-min)/86400+1);

        // Allows up to 100 days in view; unlike the other dated loaders this one does not call
        // moveViewToX afterwards.
        chart.setVisibleXRange(100, 10);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);

        chart.setAutoScaleMinMaxEnabled(true);
        chart.invalidate();
    }

    /**
     * Keys are "yyyy-MM-dd" dates and values are strings that may fail to parse.
     */
    public void setDataToNewDebtChart(List<KeyValuePair> list){
        if (list.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }

        ArrayList<Entry> yVals = new ArrayList<>();
        List<Float> yList = new ArrayList<>();
        Map dMap = new HashMap();
        long min = 0;
        float max = 0;
        for (int i = 0; i < list.size(); i++) {
            long v = DateUtils2.parseDateToMillis(list.get(i).getKey(),"yyyy-MM-dd") / 1000;
            if (min >= v || min == 0){
                min = v;
            }
            if (max <= v){
                max = v;
            }
        }

        // x values are day offsets from the earliest date; unparsable values are plotted as 0
        for (int i = 0; i < list.size(); i++) {
            long time = (DateUtils2.parseDateToMillis(list.get(i).getKey(),"yyyy-MM-dd") / 1000 - min) / 86400;
            try {
                String value = list.get(i).getValue();
                yList.add(Float.parseFloat(value));
                yVals.add(new Entry(i, time, Float.parseFloat(value), Collections.max(yList), Collections.min(yList)));
            } catch (Exception e) {
                yList.add(0f);
                yVals.add(new Entry(i, time, 0f, Collections.max(yList), Collections.min(yList)));
            }
            // The raw string is stored even when the plotted value fell back to 0, so the marker
            // still shows the original text.
            dMap.put(time,list.get(i).getValue());
        }

        long finalMin = min;
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                return DateUtils2.formatTimestamp((long) ((value) * 86400f) + finalMin, "yyyy-MM-dd");
            }
        });

        mainDataSet = new LineDataSet(yVals, "分时线");
        mainDataSet.setDrawHighlight(a);
        mainDataSet.setDrawIcons(false);
        mainDataSet.setLineWidth(0.5f);
        mainDataSet.setColor(Color.parseColor("#0052CB"));
        mainDataSet.setDrawFilled(true);
        mainDataSet.setXLabels(getXLabels());
        mainDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        mainDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        mainDataSet.setDrawValues(a);
        mainDataSet.setDrawCircles(false);
        mainDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        mainDataSet.setPrecision(decimals);
        mainDataSet.setBusEventType(1);

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(mainDataSet);
        LineData data = new LineData(dataSets);
        chart.setData(data);
        List<List<SeriesData>> lists = new ArrayList<>();
        lists.add(new ArrayList<>());
        chart.setData(lists);
        setupMarkerView(dMap,min);
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5),
                0, ChartColorUtil.dp2px(context, 20));
        leftAxis.setGridColor(Color.parseColor("#CCCCCC"));
        leftAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12f);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum((max-min)/86400+1);

        // The visible range equals the whole span, so the full series fits on screen, with zoom-in
        // limited to 10 days.
        chart.setVisibleXRange((max-min)/86400+1, 10);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);

        chart.setAutoScaleMinMaxEnabled(true);
        chart.invalidate();
    }

    /**
     * Keeps the caller's object itself, so later changes on either side, including the defaults
     * getXLabels may add, are shared.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * Read nowhere else here; getXLabels overwrites it with 120 whenever it fills in the defaults.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

}
