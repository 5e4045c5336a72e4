/*
 * Draws interest-rate lines against whole-day offsets from the earliest timestamp, and has an
 * older intraday path that plots price and average price by sample index. configureChart must run
 * before any data method, because it stores the DateSelectListener, assigns xAxis, leftAxis and
 * rightAxis, and installs touch handling. setMultiSeriesData and setDataToChart reverse their
 * input, turn each timestamp into a day offset used as x, build line sets and attach a marker
 * whose callback looks up the rates at the touched day. setTimeData and setMultiSeriesData finish
 * by posting a delayed message to refreshHandler, which rescales and redraws the chart.
 */
package com.cyvonia.news.ui.column.chart.line;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Periods;
import com.cyvonia.news.bean.SeriesData;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;
import com.cyvonia.news.utils.DateUtils2;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import app.chart.axis.LabelledXAxis;
import app.chart.axis.LinkedChartTouchListener;
import event.BusEvent;
import app.chart.model.TimeLineData;
import payload.EventPayload;
import app.chart.selection.ChartSelectionListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnEMarketLiborLineView extends BaseView {

    private final Context context;

    /**
     * Three colors resolved once in the constructor, in up, equal, down order.
     */
    private final int[] trendColors;
    private final boolean drawEnabled = true;
    ColumnEMarketLineChart chart;
    LabelledXAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;
    private LineDataSet priceSet, averageSet;
    private DateSelectListener listener;
    /**
     * Maps an x index to its axis label text. setXLabels replaces the whole object, and getXLabels
     * fills it with defaults when it is empty.
     */
    private SparseArray<String> xLabels = new SparseArray<>();

    /**
     * Starts at 240; getXLabels lowers it to 120 whenever it has to fill in the default labels.
     */
    private int maxCount = 240;

    /**
     * Cleared by the first setTimeData call with data, so the -0.5 axis minimum is set only once
     * for the life of the view.
     */
    private boolean firstLoad = true;

    /**
     * Holds the last TimeLineData passed to setTimeData, kept even when that data turns out to be
     * empty.
     */
    private TimeLineData timeData;

    public ColumnEMarketLiborLineView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated with this view as its root, so findViewById can find line_chart right
     * after. The cast requires the layout to declare a ColumnEMarketLineChart under that id.
     */
    public ColumnEMarketLiborLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(
                R.layout.view_chart_column_emarket_libor_line,
                this
        );
        chart = (ColumnEMarketLineChart) findViewById(R.id.line_chart);
        trendColors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    /**
     * The marker holds a date TextView and a RecyclerView list. name, code and unit are read by
     * series index i, so each must have at least data.size() elements. time is the same earliest
     * timestamp that setMultiSeriesData subtracted to make the day values.
     */
    private void setupMarker(List<List<SeriesData>> data, List<String> name, List<String> code, List<Integer> unit, long time) {
        NewNoBorderMarkerView mv = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView tv_content_date = mv.findViewById(R.id.line_tv_content_emarket_item_desc1);

        RecyclerView rv = mv.findViewById(R.id.rv_column_common_view);
        rv.setLayoutManager(new LinearLayoutManager(context));
        ColumnCommonItemAdapter mAdapter = new ColumnCommonItemAdapter(context);
        rv.setAdapter(mAdapter);
        List<ColumnCommonItemBean> datas = new ArrayList<>();
        List<Periods> periods = new ArrayList<>();
        // The same datas and periods lists are cleared and refilled on every call, so they only
        // ever describe the latest touched x.
        mv.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float x, String value) {
                datas.clear();
                periods.clear();
                // Turns x back into a timestamp with one day equal to 24*60*60 units. Example:
                // time 1,000,000 and x 2 give 1,172,800.
                tv_content_date.setText(DateUtils2.formatTimestamp(time + (long) (x * 24 * 60 * 60), "yyyy-MM-dd"));
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < data.get(i).size(); j++) {
                        // Integer division drops part days, so a point 1.5 days after time has day
                        // 1 and matches x = 1. A long compared with a float x matches only when x
                        // is a whole number.
                        if ((Long.parseLong(data.get(i).get(j).getTimestamp()) - time) / (24 * 60 * 60) == x) {
                            Periods period = new Periods();
                            ColumnCommonItemBean bean = new ColumnCommonItemBean();
                            bean.setValue(data.get(i).get(j).getRate() + "%");
                            bean.setTitle(name.get(i));
                            bean.setBgId(unit.get(i));
                            datas.add(bean);
                            period.setRate(data.get(i).get(j).getRate());
                            period.setChange(data.get(i).get(j).getChange());
                            period.setCode(code.get(i));
                            period.setName(name.get(i));
                            periods.add(period);
                        }
                    }
                }
                mAdapter.setData(datas);
                // listener is the one stored by configureChart, so a marker that fires before that
                // call has no listener to report to. The date is formatted as month and day.
                listener.onDateSelected(DateUtils2.formatTimestamp((long) (time + x * 24 * 60 * 60), "MM月dd日"), periods);
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(mv);
    }

    /**
     * Hands three marker views (left value, right, bottom) to the chart together with the data.
     * The left marker formats values with decimals.
     */
    private void setMarkerView(TimeLineData timeLineData) {

        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView rightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);

        chart.setMarkers(mv, rightMarkerView, bottomMarkerView, timeLineData, chart);

    }

    /**
     * Always hides the labels of both Y axes and shows the X-axis labels, whatever flag is passed.
     */
    private void setShowLabels(boolean showLabels) {
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(true);
    }

    /**
     * Sets up the chart and must run before setTimeData, setMultiSeriesData or setDataToChart,
     * since those methods use the axis fields assigned here. listener is later called by the
     * marker callback and by onNothingSelected.
     */
    public void configureChart(boolean showVolume, DateSelectListener listener) {

        this.listener = listener;
        // This flag later decides whether the price sets draw highlights and values.
        this.a = showVolume;
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);

        chart.setDrawBorders(false);
        chart.setBorderColor(Color.parseColor("#414C7F"));
        chart.setBorderWidth(0.5f);

        chart.setNoDataText(getResources().getString(R.string.loading));
        chart.getLegend().setEnabled(false);

        chart.setDescription(null);

        // The cast requires the chart's X axis to be a LabelledXAxis.
        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);

        //轴上的时间
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(4, true);
        xAxis.setAxisLineColor(Color.parseColor("#414C7F"));
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#414C7F"));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);

        leftAxis = chart.getAxisLeft();
        // The count of five labels is forced, and the formatter below relies on its counter
        // running through exactly five calls per draw.
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.parseColor("#414C7F"));
        leftAxis.setGridLineWidth(0.5f);
        // The grid dashes are 4dp on and 3dp off, converted to pixels for the current screen.
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4.0f), ChartColorUtil.dp2px(context, 3.0f), 0f);

        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);

        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        // 按刻度序号轮换：只有第 0 和第 3 个刻度显示数值
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // This counter cycles through the five labels of each draw, so which ticks show a value
            // depends on the order the axis asks for labels, not on the values themselves.
            int labelIndex = 0;

            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // Trace of one draw: index 0 returns the value and moves to 1; indexes 1 and 2
                // return "" and move to 2 and 3; index 3 returns the value with the yield suffix
                // and moves to 4; index 4 returns "" and wraps to 0 through (4+1)%5.
                if (labelIndex == 0) {
                    labelIndex++;
                    return NumberUtil.format(value, decimals);
                } else if (labelIndex == 3) {
                    labelIndex++;
                    return NumberUtil.format(value, decimals) + "%(收益率)";
                } else {
                    labelIndex = (labelIndex + 1) % 5;
                    return "";
                }


            }
        });


        rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);


        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.5f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4.0f), ChartColorUtil.dp2px(context, 3.0f), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);

        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {

                // A new two-decimal format is built on each call, so 3.14159 becomes "3.14".
                return new DecimalFormat("#0.00").format(value);

            }
        });


        // The array of linked charts is empty, so gestures act on this chart alone.
        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        chart.setOnChartGestureListener(chartTouchListener);

        // onTouch returns false so the chart still handles each event itself; this listener only
        // toggles flags.
        chart.setOnTouchListener(new OnTouchListener() {
            private long lastTouchTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        chart.setHighlightPerDragEnabled(false);
                        lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        long moveTime = System.currentTimeMillis();
                        // Drag highlighting turns on only after the finger has been down for more
                        // than 400 ms, so a move made sooner leaves it off.
                        if (moveTime - lastTouchTime > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }
                        int moveY = (int) event.getY();
                        // The left marker hides while the finger is below the bottom edge of the
                        // view and comes back when the finger returns inside.
                        if (moveY > v.getHeight()) {
                            chart.setLeftVisible(false);
                        } else {
                            chart.setLeftVisible(true);
                        }
                        break;
                    // Lifting the finger always restores the left marker, even if the finger last
                    // moved outside the view.
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                }
                return false;
            }
        });


        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();

        chart.invalidate();
    }


    /**
     * Single-series marker. data is keyed by the same day offsets that setDataToChart made, and
     * the rate is looked up with (long) x. A day with no entry shows the text "null%", because
     * HashMap.get returns null.
     */
    public void setupYieldMarker(Map<Long, String> data, long time) {
        NewNoBorderMarkerView mv = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_marker_view);
        mv.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float x, String value) {
                // The four TextViews are looked up on every content change rather than once.
                TextView tv_content_date = mv.findViewById(R.id.line_tv_content_name);
                TextView tv_content_value = mv.findViewById(R.id.line_tv_content_count);
                TextView tv_content_desc_yield = mv.findViewById(R.id.line_tv_content_yield_desc);
                TextView tv_content_yield = mv.findViewById(R.id.line_tv_content_yield);
                // Uses getHostContext to reach this view's context from inside the anonymous
                // callback.
                tv_content_value.setTextColor(getHostContext(ColumnEMarketLiborLineView.this).getResources().getColor(R.color.tv_desc_color));
                tv_content_date.setText("日期：");
                tv_content_value.setText(DateUtils2.formatTimestamp(time + (long) (x * 24 * 60 * 60), "yyyy-MM-dd"));
                tv_content_desc_yield.setText("利率：");
                tv_content_yield.setText(data.get((long) x) + "%");
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(mv);
    }

    /**
     * 展示分时图
     *
     * @param stockCode    股票code
     * @param timeLineData 分时data
     */
    public void setTimeData(String stockCode, TimeLineData timeLineData, int riseColor) {
        // Stored before the empty check, so even an empty dataset replaces the previous one.
        timeData = timeLineData;

        // An empty getSyncModels() shows the no-data text and returns before the delayed refresh is scheduled.
        if (timeLineData.getSyncModels().size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;

        } else {

            setXLabels(timeLineData.getTimeLabels());
            setShowLabels(true);       //显示时间
            setMarkerView(timeLineData);

            // Rounds half up to three decimals, so 2.34567 becomes 2.346.
            double referencePrice = new BigDecimal(timeLineData.getMinTradeVolume()).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

            ArrayList<Entry> priceEntries = new ArrayList<>(); // 股价
            ArrayList<Entry> averageEntries = new ArrayList<>(); // 均价
            ArrayList<BarEntry> barEntries = new ArrayList<>(); // 交易量

            List<Float> price = new ArrayList<>();
            List<Float> average = new ArrayList<>();


            // i and ii advance together. A null point still adds NaN entries, so every entry's
            // position stays equal to its index in getSyncModels().
            for (int i = 0, ii = 0; i < timeLineData.getSyncModels().size(); i++) {

                if (timeLineData.getSyncModels().get(ii) == null) {
                    priceEntries.add(new Entry(i, i, Float.NaN));
                    averageEntries.add(new Entry(i, i, Float.NaN));
                    barEntries.add(new BarEntry(i, i, Float.NaN));

                } else {
                    // price and average grow by one for each point that is not null, so
                    // Collections.max and min give the extremes seen so far. Example: prices 10,
                    // 12, 11 give the third entry max 12 and min 10.
                    price.add((float) timeLineData.getSyncModels().get(i).getPrice());
                    average.add((float) timeLineData.getSyncModels().get(i).getAveragePrice());
                    priceEntries.add(new Entry(i, i, (float) timeLineData.getSyncModels().get(i).getPrice(), Collections.max(price), Collections.min(price)));
                    averageEntries.add(new Entry(i, i, (float) timeLineData.getSyncModels().get(i).getAveragePrice(), Collections.max(average), Collections.min(average)));
                    // Each bar entry carries the trade volume and the rise flag of the same
                    // sample.
                    barEntries.add(new BarEntry(i, i, timeLineData.getSyncModels().get(i).getTrade_volume(), timeLineData.getSyncModels().get(i).getIs_rise()));

                }
                ii++;
            }

            // The price line uses the left axis and the average line uses the right axis, so the
            // two scale on their own ranges.
            priceSet = new LineDataSet(priceEntries, "分时线");
            priceSet.setDrawHighlight(a);
            priceSet.setDrawIcons(false);
            priceSet.setLineWidth(0.5f);
            priceSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));
            priceSet.setDrawFilled(true);
            priceSet.setXLabels(getXLabels());
            priceSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            priceSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
            priceSet.setDrawValues(a);

            priceSet.setDrawCircles(false);
            priceSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            priceSet.setPrecision(decimals);
            priceSet.setBusEventType(1);

            averageSet = new LineDataSet(averageEntries, "分时线");
            averageSet.setDrawHighlight(a);
            averageSet.setDrawIcons(false);
            averageSet.setLineWidth(0.5f);
            averageSet.setXLabels(getXLabels());
            averageSet.setColor(Color.parseColor("#ff440b"));
            averageSet.setDrawFilled(false);
            averageSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            averageSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
            averageSet.setDrawValues(true);

            averageSet.setDrawCircles(false);
            averageSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            averageSet.setPrecision(decimals);
            averageSet.setBusEventType(1);

            ArrayList sets = new ArrayList<>();
            sets.add(priceSet);
            sets.add(averageSet);

            LineData data = new LineData(sets);
            chart.setData(data);


            // Leaves 5dp above the plot and 20dp below it for the X-axis labels.
            chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5f), 0, ChartColorUtil.dp2px(context, 20f));

            // The label count follows the number of entries in xLabels and is not forced, unlike
            // the four set in configureChart.
            xAxis.setLabels(getXLabels());
            xAxis.setLabelCount(getXLabels().size(), false);

            //轴的时间
            xAxis.setDrawLabels(true);

            xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
            xAxis.setTextSize(12f);

            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
            // With n points at indexes 0 to n-1, a maximum of n leaves one empty slot at the right
            // edge.
            xAxis.setAxisMaximum(timeLineData.getSyncModels().size());
            chart.getAxisLeft().setDrawLabels(false);
            chart.getAxisRight().setDrawLabels(false);


            // setAxisMinimum(-0.5f) is applied only on the first non-empty load; later loads keep whatever was
            // set before.
            if (firstLoad) {
                xAxis.setAxisMinimum(-0.5f);
                firstLoad = false;
            }

            xAxis.setGranularity(1);


            // Zooming out can show every point, and zooming in stops at a window of 10.
            chart.setVisibleXRange(timeLineData.getSyncModels().size(), 10);
            xAxis.setGranularity(1);

            // Refreshing with an identity Matrix resets any earlier zoom or pan before the view
            // moves to the last point.
            chart.getViewPortHandler().refresh(new Matrix(), chart, true);
            chart.moveViewToX(timeLineData.getSyncModels().size() - 1);
            chart.invalidate();

        }
        // A Handler built with no Looper runs on the looper of the thread that built the view, so
        // this refresh happens there about 100 ms later.
        refreshHandler.sendEmptyMessageDelayed(0, 100);
    }


    /**
     * 展示历史数据
     */
    public void setMultiSeriesData(final List<List<SeriesData>> data, final List<String> name, final List<String> code, final List<Integer> unit) {
        // Checks every series first. Any null or empty series, or any rate of "-", stops the
        // method with the no-data text before the chart changes; Float.parseFloat further down
        // would throw on "-".
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == null || data.get(i).size() == 0) {
                chart.setNoDataText(getResources().getString(R.string.no_data));
                chart.invalidate();
                return;
            }
            for (int j = 0; j < data.get(i).size(); j++) {
                if (data.get(i).get(j).getRate().equals("-")) {
                    chart.setNoDataText(getResources().getString(R.string.no_data));
                    chart.invalidate();
                    return;
                }
            }
        }
        List<Map<Long, String>> mapList = new ArrayList<>();
        Map<Long, String> dataMap;

        List<Map<Long, String>> mapList2 = new ArrayList<>();
        Map<Long, String> rightDataMap;


        List<List<Entry>> dates = new ArrayList<>();


        // time ends as the earliest timestamp and time2 as the latest across all series. Zero also
        // means not set yet, so a real timestamp of 0 would be overwritten by the next one.
        long time = 0L;
        long time2 = 0L;
        List<List<SeriesData>> linkedList = new ArrayList<>();
        List<SeriesData> linkedList1;
        for (int i = 0; i < data.size(); i++) {
            linkedList1 = new ArrayList<>();
            for (int j = 0; j < data.get(i).size(); j++) {

                long timestamp = Long.parseLong(data.get(i).get(j).getTimestamp());
                if (time >= timestamp || time == 0) {
                    time = timestamp;
                }
                if (time2 <= timestamp) {
                    time2 = timestamp;
                }
                // Inserting at index 0 reverses each series, so input that arrives newest first
                // ends up oldest first.
                linkedList1.add(0, data.get(i).get(j));
            }
            linkedList.add(linkedList1);
            dates.add(new ArrayList<>());
        }


        for (int i = 0; i < linkedList.size(); i++) {
            dataMap = new HashMap<>();
            rightDataMap = new HashMap<>();
            for (int j = 0; j < linkedList.get(i).size(); j++) {
                // The day offset drops any part day. Example: time 1,000,000 and timestamp
                // 1,259,200 give 259,200 / 86,400 = 3.
                long day = (Long.parseLong(linkedList.get(i).get(j).getTimestamp()) - time) / (24 * 60 * 60);
                // day is the value the axis formatter and the marker read as x, so missing dates
                // leave gaps in x rather than closing up.
                dates.get(i).add(new Entry(j, day, Float.parseFloat(linkedList.get(i).get(j).getRate())));
                // Both maps are keyed by day, so if two points in one series fall on the same day,
                // the later one in reversed order wins.
                dataMap.put(day, linkedList.get(i).get(j).getRate());
                rightDataMap.put(day, linkedList.get(i).get(j).getChange());
            }
            mapList.add(dataMap);
            mapList2.add(rightDataMap);
        }

        // The chart first gets the reversed raw lists and then, further down, the LineData built
        // from them.
        chart.setData(linkedList);


        chart.getAxisLeft().setTextColor(Color.parseColor("#95A5EC"));
        long finalTime = time;
        // Reverses the day offset, turning axis value v into the date of time + v*86,400.
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                return DateUtils2.formatTimestamp((long) (value * 24 * 60 * 60) + finalTime, "yyyy-MM-dd");
            }
        });

        ArrayList sets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // ChartColorUtil.getColors(data.size()) is called once per series, and its i-th element is used as that
            // series' line color.
            LineDataSet set = new LineDataSet(dates.get(i), "c" + i);
            set.setDrawHighlight(a);
            set.setDrawIcons(false);
            set.setLineWidth(ChartColorUtil.dp2px(context, 0.3f));
            set.setColor(ChartColorUtil.getColors(data.size()).get(i));
            set.setDrawFilled(false);
            set.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            set.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
            set.setDrawValues(true);
            set.setDrawCircles(false);
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set.setPrecision(decimals);
            set.setBusEventType(1);
            sets.add(set);
        }

        LineData lineChartData = new LineData(sets);
        chart.setData(lineChartData);
        chart.setMap(mapList);
        setupMarker(linkedList, name, code, unit, time);


        // Selecting a point highlights it. Clearing the selection calls
        // listener.onSelectionCleared, which needs configureChart to have run first.
        chart.setOnChartValueSelectedListener(new ChartSelectionListener() {

            @Override
            public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight h) {//高亮

                chart.highlightValue(h);


                new com.github.mikephil.oldcharting.highlight.Highlight(h.getX(), 0, -1);

            }

            @Override
            public void onNothingSelected() {
                listener.onSelectionCleared();
            }
        });


        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5f), 0, ChartColorUtil.dp2px(context, 20f));
        // A minimum of -1 leaves one day of space before the first point.
        xAxis.setAxisMinimum(-1);
        // span = (time2 − time) / 86,400 days. Example: first and last points 30 days apart give
        // setAxisMaximum(31) and setVisibleXRange(32, 10).
        xAxis.setAxisMaximum((time2 - time) / (24 * 60 * 60) + 1);
        chart.setVisibleXRange((time2 - time) / (24 * 60 * 60) + 2, 10);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        // Scrolls so the last day, time2 converted to an offset, sits in view.
        chart.moveViewToX((time2 - time) / (24 * 60 * 60) + 1);
        chart.invalidate();

        // With auto scaling on, the Y range follows the points in the visible window.
        chart.setAutoScaleMinMaxEnabled(true);
        refreshHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Each message rescales and redraws the chart; two data loads in a row queue two refreshes.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();

        }
    };

    /**
     * Fills seven default labels only when the array is empty. An empty array passed to setXLabels
     * is therefore filled in place, and maxCount drops to 120 at the same time.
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
     * Type-1 events must carry an EventPayload, or the cast throws ClassCastException; all other
     * event types are ignored.
     */
    @Override
    public void onEventMainThread(BusEvent event) {


        if (event.type == 1) {
            EventPayload payload = (EventPayload) event.data;

        }

    }


    /**
     * Single-series path with no "-" check: such a rate makes Float.parseFloat throw
     * NumberFormatException. It uses the same time and time2 scan and the same reversal as
     * setMultiSeriesData, but posts no refreshHandler message.
     */
    public void setDataToChart(List<SeriesData> list) {
        if (list.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }
        List<Float> rates = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        List<SeriesData> linkedList = new ArrayList<>();
        Map<Long, String> dataMap = new HashMap<>();
        long time = 0;
        long time2 = 0;
        for (int i = 0; i < list.size(); i++) {
            long timestamp = Long.parseLong(list.get(i).getTimestamp());
            if (time >= timestamp || time == 0) {
                time = timestamp;
            }
            if (time2 <= timestamp) {
                time2 = timestamp;
            }
            linkedList.add(0, list.get(i));
        }
        for (int i = 0; i < linkedList.size(); i++) {
            long day = (Long.parseLong(linkedList.get(i).getTimestamp()) - time) / (24 * 60 * 60);
            rates.add(Float.parseFloat(linkedList.get(i).getRate()));
            // Each entry carries the highest and lowest rate seen so far, as in setTimeData.
            entries.add(new Entry(i, day, Float.parseFloat(linkedList.get(i).getRate()), Collections.max(rates), Collections.min(rates)));
            dataMap.put(day, linkedList.get(i).getRate());
        }
        long finalTime = time;
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                return DateUtils2.formatTimestamp((long) (value * 24 * 60 * 60) + finalTime, "yyyy-MM-dd");
            }
        });
        priceSet = new LineDataSet(entries, "分时线");
        priceSet.setDrawHighlight(a);
        priceSet.setDrawIcons(false);
        priceSet.setLineWidth(0.5f);
        priceSet.setColor(Color.parseColor("#0052CB"));
        priceSet.setDrawFilled(true);
        priceSet.setXLabels(getXLabels());
        priceSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
        priceSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
        priceSet.setDrawValues(a);

        priceSet.setDrawCircles(false);
        priceSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        priceSet.setPrecision(decimals);
        priceSet.setBusEventType(1);

        ArrayList sets = new ArrayList<>();
        sets.add(priceSet);

        LineData data = new LineData(sets);
        chart.setData(data);
        // Wraps the reversed series in a one-element list, so the chart gets the same
        // list-of-lists shape that setMultiSeriesData gives it.
        List<List<SeriesData>> c = new ArrayList<>();
        c.add(linkedList);
        chart.setData(c);
        // time is the earliest timestamp, which the yield marker adds back to x to show the date.
        setupYieldMarker(dataMap, time);


        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5f), 0, ChartColorUtil.dp2px(context, 20f));
        leftAxis.setGridColor(Color.parseColor("#414C7F"));
        leftAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        xAxis.setTextSize(12f);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // Same axis span as the multi-series path: from one day before the first point to one day
        // after the last.
        xAxis.setAxisMinimum(-1);
        xAxis.setAxisMaximum((time2 - time) / (24 * 60 * 60) + 1);
        chart.setVisibleXRange((time2 - time) / (24 * 60 * 60) + 2, 10);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        chart.setAutoScaleMinMaxEnabled(true);
        chart.invalidate();


    }

    /**
     * Static accessor that the anonymous marker callback uses to reach the host view's context.
     */
    static Context getHostContext(ColumnEMarketLiborLineView columnEMarketLiborLineView) {
        return columnEMarketLiborLineView.context;
    }

    static DateSelectListener getListener(ColumnEMarketLiborLineView columnEMarketLiborLineView) {
        return columnEMarketLiborLineView.listener;
    }

    /**
     * Stores the given object itself; getXLabels returns this same instance afterwards.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * onDateSelected receives the touched date as month and day plus one Periods entry for each
     * series that has a point on that day. onSelectionCleared is called when the chart selection
     * is cleared.
     */
    public interface DateSelectListener {
        void onDateSelected(String content, List<Periods> list);

        void onSelectionCleared();
    }
}
