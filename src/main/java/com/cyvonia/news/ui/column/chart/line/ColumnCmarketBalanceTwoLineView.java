/*
 * Draws percentage-yield series over time in the inflated chart. It has two modes: two series on
 * day offsets from their earliest shared date (setTwoLineData), or any number of series on
 * absolute day counts (setMultiLineData). initChart must run first, because it stores the
 * selection listener and fills the axis fields that both data methods use. Each data method parses
 * dates and yields on a worker thread, then posts back through uiHandler to build LineDataSets,
 * set them on the chart and attach a marker listing each series' yield for the touched day. A
 * delayed uiHandler message then triggers the redraw.
 */
package com.cyvonia.news.ui.column.chart.line;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import android.content.Context;
import android.graphics.Color;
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

import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;
import com.cyvonia.news.utils.DateUtils2;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import event.BusEvent;
import payload.EventPayload;

/**
 * The fields decimals, a and chartTouchListener used below are not declared here and come from
 * BaseView.
 */
public class ColumnCmarketBalanceTwoLineView extends BaseView {
    private final boolean initialized = true;
    private LineDataSet dataSet1;
    private LineDataSet dataSet2;
    private final Context context;
    ColumnCMarketBalanceLineChart chart;
    private boolean dragEnabled = true;
    /**
     * Up, equal and down colors, read from resources in that order once in the constructor.
     */
    private final int[] colors;
    /**
     * Set only by initChart and called by the chart's selection callbacks with no null check, so a
     * selection with a null listener throws.
     */
    private ValueSelectionListener selectionListener;
    private int selectedIndex;
    /**
     * Each dataset receives whatever array this field holds when it is built; a later setXLabels
     * call reassigns the field but does not reach datasets already built.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    LabelledXAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;
    /**
     * Default of 240; setMaxCount is the only method here that writes it.
     */
    private int maxCount = 240;

    /**
     * Receives selections forwarded by the chart listener installed in initChart: the touched
     * entry with its highlight, or a clear when nothing is selected.
     */
    public interface ValueSelectionListener {
        void onSelectionCleared();

        void onValueSelected(Entry entry, com.github.mikephil.oldcharting.highlight.Highlight highlight);
    }

    public ColumnCmarketBalanceTwoLineView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the chart layout into this view and looks up the chart; xAxis, leftAxis and
     * rightAxis stay null until initChart runs, so both data setters depend on it having been
     * called.
     */
    public ColumnCmarketBalanceTwoLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_cmarket_balance_line, this);
        chart = findViewById(R.id.line_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color), ContextCompat.getColor(context, R.color.equal_color), ContextCompat.getColor(context, R.color.down_color)};
    }
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * Call once before any data setter. It stores the listener, copies negative into a and sets up
     * the chart, axes and listeners; the data setters later replace the left and x axis formatters
     * set up here.
     */
    public void initChart(boolean negative, ValueSelectionListener listener) {
        this.selectionListener = listener;
        this.a = negative;
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(Color.parseColor("#414C7F"));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText(getResources().getString(R.string.loading));
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        // Leaves 5 dp above and 20 dp below the plot area so the bottom x labels have room.
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5f),0, ChartColorUtil.dp2px(context, 20f));
        // The cast needs the inflated chart to return a LabelledXAxis; any other XAxis type throws
        // ClassCastException here.
        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setAxisLineColor(Color.parseColor("#414C7F"));
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Passes force as true for four labels; both data setters later call setLabelCount(4) on
        // the x axis without that flag.
        xAxis.setLabelCount(4, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#414C7F"));
        xAxis.setGridLineWidth(0.7F);
        xAxis.setTextSize(ChartColorUtil.dp2px(context, 3f));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);
        leftAxis = chart.getAxisLeft();
        // Four forced left labels per pass are what the counting left-axis formatters in the data
        // setters rely on.
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.enableGridDashedLine(3f, 3f, 0f);
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setTextColor(Color.parseColor("#95A5EC"));
        leftAxis.setTextSize(ChartColorUtil.dp2px(context, 4f));
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        leftAxis.setGridColor(Color.parseColor("#414C7F"));
        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7F);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context,4f), ChartColorUtil.dp2px(context, 3f), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(Color.parseColor("#414C7F"));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // Formats with two decimals: 3.14159 becomes 3.14 and 0.5 becomes 0.50.
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                return new DecimalFormat("#0.00").format(value);
            }
        });

        // Kept in the inherited field and registered as the gesture listener, so chart gestures
        // reach it.
        chartTouchListener = new LinkedChartTouchListener(chart);

        chart.setOnChartGestureListener(chartTouchListener);
        // Runs before the chart's own touch handling; returning false leaves every event to the
        // chart as well.
        chart.setOnTouchListener(new OnTouchListener() {
            private long lastDownTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // On press the left axis shows, highlight-per-drag is switched off, and the
                    // press time is kept to measure how long the finger has been down.
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);//触控事件的时候纵轴显示
                        chart.setHighlightPerDragEnabled(false);
                        lastDownTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //加个小延迟
                        if (System.currentTimeMillis() - lastDownTime > 400) {
                            // Highlight-per-drag turns on only after the finger has been down over
                            // 400 ms; moves before that are handled with it still off.
                            chart.setHighlightPerDragEnabled(true);
                        }
                        int bottom = ((int) event.getY());
                        // The left axis is hidden while the touch y is past the view's height,
                        // and shown again on lift.
                        chart.setLeftVisible(bottom <= v.getHeight());//触控事件的时候纵轴显示
                        break;
                    case MotionEvent.ACTION_UP: 
                        chart.setLeftVisible(true);//触控事件的时候纵轴显示
                        break;
                }
                return false;
            }
        });
        // Highlights the touched value on the chart before handing it to the listener; a clear
        // goes straight to the listener.
        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                selectionListener.onSelectionCleared();
            }

            @Override
            public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight h) {
                chart.highlightValue(h);
                selectionListener.onValueSelected(e, h);

                com.github.mikephil.oldcharting.highlight.Highlight highlight = new com.github.mikephil.oldcharting.highlight.Highlight(h.getX(), 0, -1);
            }
        });

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();

    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // Acts only on bus events of type 1, the type every dataset built here is tagged with; the
        // cast throws if data holds another type.
        if (event.type == 1) {
            EventPayload payload = (EventPayload) event.data;
        }
    }

    /**
     * Plots two yield series on one x scale of whole days since the earliest date in either list.
     * Only list is checked for null or empty, so data2 must be non-null, and contents and bgIds
     * must each hold at least two items because indexes 0 and 1 are read for line colors and
     * marker rows.
     */
    public void setTwoLineData(List<DataListPhoneLocationBean> list, List<DataListPhoneLocationBean> data2, List<String> contents, List<Integer> bgIds) {
        dragEnabled = dragEnabled;
        // The catch covers only the setup on the calling thread; exceptions thrown in the worker
        // thread or in the posted runnable are not caught here.
        try {
            if (list == null || list.size() == 0) {
                chart.setNoDataText(getResources().getString(R.string.no_data));
                chart.invalidate();
                return;
            }

            // Left and x labels on, right labels off.
            setShowLabels(true);
            List<List<DataListPhoneLocationBean>> dataList = new ArrayList<>();
            dataList.add(list);
            dataList.add(data2);
            // Hands the raw lists to the chart before the worker builds the LineData that is set
            // on the handler thread.
            chart.setData(dataList);

            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setDrawGridLines(true);
            chart.getXAxis().setDrawLabels(true);
            chart.getXAxis().setLabelCount(4);
            // Turns off the x scaling that initChart enabled.
            chart.setScaleEnabled(false);

            // The counter cycles over four calls: the first returns the value, the fourth returns
            // the value plus the 收益率 suffix and resets, and the middle two return blanks. With
            // four left labels per pass, the first and last labels get text. A different number of
            // calls per pass makes the counter drift, so the text lands on other labels.
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                int cnt = 0;
                @Override
                public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                    switch (cnt) {
                        case 0://原值
                            cnt++;
                            return NumberUtil.format(value, decimals);
                        case 3:
                            cnt = 0;
                            return NumberUtil.format(value, decimals) + "%(收益率)";
                        default:
                            cnt++;
                            return "";
                    }
                }
            });

            // Parsing runs on a new thread, so the caller must not change list or data2 until the
            // posted runnable has run.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Entry> yVals1 = new ArrayList<>();
                    ArrayList<Entry> yVals2 = new ArrayList<>();
                    ArrayList<Float> balanceList = new ArrayList<>();
                    ArrayList<Map<Long, String>> floatCurrentcyBeanMaps = new ArrayList<>();
                    Map<Long, String> map1 = new HashMap<>();
                    Map<Long, String> map2 = new HashMap<>();
                    // Zero marks shortestTime as unset, so the first parsed time always replaces
                    // it; longestTime only grows from zero.
                    long longestTime = 0, shortestTime = 0;
                    for (int i = 0; i < list.size(); i++) {
                        // Dates are parsed to milliseconds and divided down to whole seconds.
                        long currentTime = DateUtils2.parseDateToMillis(list.get(i).getDate(), "yyyy-MM-dd") / 1000;
                        if (currentTime >= longestTime) {
                            longestTime = currentTime;
                        }

                        if (currentTime <= shortestTime || shortestTime == 0) {
                            shortestTime = currentTime;
                        }
                    }
                    for (int i = 0; i < data2.size(); i++) {
                        long currentTime = DateUtils2.parseDateToMillis(data2.get(i).getDate(), "yyyy-MM-dd") / 1000;
                        if (currentTime >= longestTime) {
                            longestTime = currentTime;
                        }

                        if (currentTime <= shortestTime || shortestTime == 0) {
                            shortestTime = currentTime;
                        }
                    }

                    // x is the whole-day offset from the earliest date. For example, with
                    // shortestTime 1,000,000 s, a point at 1,172,800 s gets 172,800 / 86,400 = 2;
                    // integer division drops partial days.
                    for (int i = 0; i < list.size(); i++) {
                        long currentTime = DateUtils2.parseDateToMillis(list.get(i).getDate(), "yyyy-MM-dd") / 1000;
                        currentTime = (currentTime - shortestTime) / 3600 / 24;
                        // balanceList keeps growing across both loops, so each Entry's max and min
                        // are running values over list's yields so far, and for data2 they also
                        // cover all of list.
                        balanceList.add(Float.parseFloat(list.get(i).getYield().replace("%","")));
                        Entry entryAvg = new Entry(i, currentTime, Float.parseFloat(list.get(i).getYield().replace("%","")), Collections.max(balanceList), Collections.min(balanceList));
                        yVals1.add(entryAvg);
                        // Keyed by day offset; a second item on the same day overwrites the first.
                        map1.put(currentTime, list.get(i).getYield().replace("%",""));
                    }
                    for (int i = 0; i < data2.size(); i++) {
                        long currentTime = DateUtils2.parseDateToMillis(data2.get(i).getDate(), "yyyy-MM-dd") / 1000;
                        currentTime = (currentTime - shortestTime) / 3600 / 24;
                        balanceList.add(Float.parseFloat(data2.get(i).getYield().replace("%","")));
                        Entry entryAvg = new Entry(i, currentTime, Float.parseFloat(data2.get(i).getYield().replace("%","")), Collections.max(balanceList), Collections.min(balanceList));
                        yVals2.add(entryAvg);
                        map2.put(currentTime, data2.get(i).getYield().replace("%",""));
                    }

                    // Copied into finals so the posted runnable can read them.
                    final long longest = longestTime, shortest = shortestTime;
                    // The posted runnable builds and sets the datasets on the thread uiHandler is
                    // bound to, not on the worker.
                    uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    long longestTime = longest, shortestTime = shortest;
                    xAxis.setAxisMinimum(0);
                    // Span in days as a float: 172,800 s between earliest and latest gives 2.0,
                    // and the axis runs from 0 to that span.
                    float count = longestTime - shortestTime;
                    count = count / 3600 / 24;
                    xAxis.setAxisMaximum(count);

                    ArrayList dataSets = new ArrayList<>();
                    // create a dataset and give it a type
                    dataSet1 = new LineDataSet(yVals1, "分时线");
                    // Highlight drawing follows a for both sets; value drawing follows a here but
                    // is always on for dataSet2.
                    dataSet1.setDrawHighlight(a);
                    dataSet1.setDrawIcons(false);
                    dataSet1.setLineWidth(0.7f);
                    dataSet1.setXLabels(getXLabels());
                    // bgIds values are used directly as line colors, index 0 here and index 1 for
                    // dataSet2, and they are also the marker rows' bgIds.
                    dataSet1.setColor(bgIds.get(0));
                    dataSet1.setDrawFilled(false);
                    dataSet1.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                    dataSet1.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                    dataSet1.setDrawValues(a);
                    dataSet1.setDrawCircles(false);
                    // Both sets depend on the right axis, whose labels setShowLabels turns off.
                    dataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    dataSet1.setPrecision(decimals);
                    dataSet1.setBusEventType(1);

                    // create a dataset and give it a type
                    dataSet2 = new LineDataSet(yVals2, "分时线");
                    dataSet2.setDrawHighlight(a);
                    dataSet2.setDrawIcons(false);
                    dataSet2.setLineWidth(0.7f);
                    dataSet2.setXLabels(getXLabels());
                    dataSet2.setColor(bgIds.get(1));
                    dataSet2.setDrawFilled(false);
                    dataSet2.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                    dataSet2.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                    dataSet2.setDrawValues(true);
                    dataSet2.setDrawCircles(false);
                    dataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    dataSet2.setPrecision(decimals);
                    dataSet2.setBusEventType(1);

                    // Add all the datasets to the chartData
                    dataSets.add(dataSet1);
                    dataSets.add(dataSet2);

                    // Map order matches dataset order, index 0 for list and 1 for data2, which is
                    // what the marker callback reads.
                    floatCurrentcyBeanMaps.add(map1);
                    floatCurrentcyBeanMaps.add(map2);

                    // create a data object with the dataset list
                    com.github.mikephil.oldcharting.data.LineData lineData = new com.github.mikephil.oldcharting.data.LineData(dataSets);
                    //设置数据
                    chart.setData(lineData);
                    //设置数据
                    chart.setMap(floatCurrentcyBeanMaps);

                    // Installed after both maps are filled, since its callback looks them up by
                    // index 0 and 1.
                    addMultiLineMarker(list, data2, contents, bgIds, floatCurrentcyBeanMaps, shortestTime);

                    long finalShortestTime = shortestTime;
                    // Turns a day offset back into seconds on the shortestTime scale; (int) drops
                    // the fraction, so 2.7 formats as shortestTime plus 172,800 s.
                    chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                            return DateUtils2.formatTimestamp(((int) value * 3600 * 24) + finalShortestTime, "yyyy-MM-dd");
                        }
                    });
                    selectedIndex = 90;
                    // A span of 70 days or more passes 70, and a shorter one passes the whole
                    // span, with 10 as the other argument; a 40-day span passes 40 and 10.
                    if (count >= 70) {
                        chart.setVisibleXRange(70, 10);
                    } else {
                        chart.setVisibleXRange(count, 10);
                    }
                    // Scrolls to the end of the span so the latest day is in view.
                    chart.moveViewToX(count);
                    chart.setAutoScaleMinMaxEnabled(true);
                    // The chart data is set on the thread that created this view. The redraw is
                    // posted to uiHandler with a 100 ms delay, so it runs on that same thread.
                    uiHandler.sendEmptyMessageDelayed(0,100);
                    }
                    });
                }
            }).start();
        } catch (Exception e) {
        }

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    // add点击marker
    private void addDetailMarker(List<List<DataListPhoneLocationBean>> listsList, List<String> title, List<Integer> Id) {
        // Marker used by setMultiLineData. On each content change it scans every item of every
        // series and adds a row for each item whose parsed date, in whole days, equals the
        // truncated x; that matches the absolute day counts setMultiLineData plots. The date text
        // ends as the last matching item's date, and with no match it keeps its old text while the
        // list is emptied. title and Id need one entry per series.
        final NewNoBorderMarkerView lineMarkerView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView commonItemTv = lineMarkerView.findViewById(R.id.line_tv_content_emarket_item_name1);
        commonItemTv.setText("日期");
        TextView tvDate = lineMarkerView.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView rvList = lineMarkerView.findViewById(R.id.rv_column_common_view);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ColumnCommonItemAdapter adapter = new ColumnCommonItemAdapter(context);
        rvList.setAdapter(adapter);
        List<ColumnCommonItemBean> itemList = new ArrayList<>();
        lineMarkerView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float x, String content) {
                // One itemList is reused across calls, cleared before each refill and handed to
                // the adapter again.
                itemList.clear();
                for (int i = 0; i < listsList.size(); i++) {
                    for (int j = 0; j < listsList.get(i).size(); j++) {
                        long currentTime = DateUtils2.parseDateToMillis(listsList.get(i).get(j).getDate(), "yyyy-MM-dd") / 1000;
                        currentTime = currentTime / 3600 / 24;
                        if (currentTime == ((long) x)) {
                            ColumnCommonItemBean itemBean = new ColumnCommonItemBean();
                            itemBean.setValue(listsList.get(i).get(j).getYield() + "%");
                            itemBean.setTitle(title.get(i));
                            itemBean.setBgId(Id.get(i));
                            tvDate.setText(listsList.get(i).get(j).getDate());
                            itemList.add(itemBean);
                        }
                    }
                }
                adapter.setData(itemList);
            }
        });

        chart.setDrawMarkers(true);
        chart.setMarker(lineMarkerView);
    }

    /**
     * Marker used by setTwoLineData. x there is a day offset, so the date is rebuilt from
     * shortestTime, and each row reads its yield from map 0 or map 1 at the truncated offset. Only
     * the first two titles and Ids are used. A day absent from a map makes get return null, and
     * that row's value becomes null followed by %.
     */
    private void addMultiLineMarker(List<DataListPhoneLocationBean> data, List<DataListPhoneLocationBean> data2, List<String> title, List<Integer> Id,List<Map<Long,String>> list,long shortestTime) {
        final NewNoBorderMarkerView lineMarkerView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView commonItemTv = lineMarkerView.findViewById(R.id.line_tv_content_emarket_item_name1);
        commonItemTv.setText("日期");
        TextView tvDate = lineMarkerView.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView rvList = lineMarkerView.findViewById(R.id.rv_column_common_view);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        ColumnCommonItemAdapter adapter = new ColumnCommonItemAdapter(context);
        rvList.setAdapter(adapter);
        List<ColumnCommonItemBean> itemList = new ArrayList<>();
        lineMarkerView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float x, String content) {
                // For example, x 2.6 truncates to 2 and formats shortestTime plus 172,800 s.
                tvDate.setText(DateUtils2.formatTimestamp((long) x * 24 * 3600 + shortestTime, "yyyy-MM-dd"));
                itemList.clear();
                ColumnCommonItemBean itemBean = new ColumnCommonItemBean();
                itemBean.setValue(list.get(0).get((long) x) + "%");
                itemBean.setTitle(title.get(0));
                itemBean.setBgId(Id.get(0));
                itemList.add(itemBean);
                ColumnCommonItemBean itemBean2 = new ColumnCommonItemBean();
                itemBean2.setValue(list.get(1).get((long) x) + "%");
                itemBean2.setTitle(title.get(1));
                itemBean2.setBgId(Id.get(1));
                itemList.add(itemBean2);
                adapter.setData(itemList);
            }
        });

        chart.setDrawMarkers(true);
        chart.setMarker(lineMarkerView);
    }


    /**
     * 设置MarkerView的显示标签
     *
     * @param list
     */
    private void setMarkerView(List<List<DataListPhoneLocationBean>> list) {
        // Left value, right time and bottom marker views are handed to the chart together with the
        // raw lists; the left one formats with the inherited decimals.
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView mvTime = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView BottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkerViews(mv, mvTime, BottomMarkerView, list, chart);
    }

    //设置坐标轴标签是否显示
    private void setShowLabels(boolean showLabels) {
        // The left labels are always on and the right ones always off; only the x labels follow
        // the flag.
        chart.getAxisLeft().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(showLabels);
    }

    /**
     * Plots one line per inner list on absolute day counts. The marker views and detail marker are
     * installed before parsing starts, and contents and bgIds need an entry per list for the
     * detail rows. Unlike setTwoLineData, this method has no try/catch around its setup.
     */
    public void setMultiLineData(List<List<DataListPhoneLocationBean>> rightList, List<String> contents, List<Integer> bgIds) {
        if (rightList == null || rightList.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }
        setShowLabels(true);
        //设置标签
        setMarkerView(rightList);
        //设置详情标签
        addDetailMarker(rightList, contents,bgIds);

        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setLabelCount(4);
        chart.setScaleEnabled(false);

        // x here is an absolute day count, so it is multiplied back to seconds with no offset
        // added; 3 becomes 259,200.
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                return DateUtils2.formatTimestamp((int) value * 3600 * 24, "yyyy-MM-dd");
            }
        });

        // Same four-call cycle as setTwoLineData's formatter, with the first and fourth labels
        // showing the value and no suffix.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            int cnt = 0;
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                switch (cnt) {
                    case 0://原值
                        cnt++;
                        return NumberUtil.format(value, decimals);
                    case 3:
                        cnt = 0;
                        return NumberUtil.format(value, decimals);
                    default:
                        cnt++;
                        return "";
                }
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<List<Entry>> floatList = new ArrayList<>();
                List<Map<Long, String>> floatCurrentcyBeanMaps = new ArrayList<>();
                List<ArrayList<Float>> balanceList = new ArrayList<>();
                ArrayList dataSets = new ArrayList<>();
                // One entry list and one yield list per series, by index, so dataset i and map i
                // line up with rightList.get(i).
                for (int i = 0; i < rightList.size(); i++) {
                    floatList.add(new ArrayList<Entry>());
                    balanceList.add(new ArrayList<Float>());
                }
                // longestTime starts from the largest list size and is then raised by any day
                // count at least as large, so once a day count has been seen, list sizes stop
                // affecting it; shortestTime uses zero as unset.
                float longestTime = 0f, shortestTime = 0f;
                for (int i = 0; i < rightList.size(); i++) {
                    if (rightList.get(i).size() >= longestTime) {
                        longestTime = rightList.get(i).size();
                    }
                    Map<Long, String> map = new HashMap<>();
                    for (int j = 0, k = 0; j < rightList.get(i).size(); j++, k++) {
                        // k advances with j, so both index the same item. A null item becomes a
                        // NaN point at x = j and adds nothing to the yield list or the map.
                        if (rightList.get(i).get(k) == null) {
                            Entry entryAvg = new Entry(j, j, Float.NaN);
                            floatList.get(i).add(entryAvg);
                        } else {
                            balanceList.get(i).add(Float.parseFloat(rightList.get(i).get(j).getYield().replace("%","")));
                            long currentTime = DateUtils2.parseDateToMillis(rightList.get(i).get(j).getDate(), "yyyy-MM-dd") / 1000;
                            // Whole days from the parsed time with no offset subtracted, so x is
                            // an absolute day count rather than an offset from the earliest date.
                            currentTime = currentTime / 3600 / 24;
                            if (currentTime >= longestTime) {
                                longestTime = currentTime;
                            }

                            if (currentTime <= shortestTime || shortestTime == 0) {
                                shortestTime = currentTime;
                            }
                            map.put(currentTime, rightList.get(i).get(j).getYield().replace("%",""));

                            // The index j goes in the first argument and the day count becomes x.
                            Entry entryAvg = new Entry(j, currentTime, Float.parseFloat(rightList.get(i).get(j).getYield().replace("%","")));
                            floatList.get(i).add(entryAvg);
                        }
                    }
                    floatCurrentcyBeanMaps.add(map);
                }
                // Copied into finals so the posted runnable can read them.
                final float longest = longestTime, shortest = shortestTime;
                uiHandler.post(new Runnable() {
                @Override
                public void run() {
                float longestTime = longest, shortestTime = shortest;
                // The axis spans from the earliest to the latest day count across all series.
                xAxis.setAxisMinimum(shortestTime);

                xAxis.setAxisMaximum(longestTime);
                for (int i = 0; i < rightList.size(); i++) {
                    LineDataSet dataSet = new LineDataSet(floatList.get(i), "分时线");
                    dataSet.setDrawHighlight(a);
                    dataSet.setDrawIcons(false);
                    dataSet.setLineWidth(ChartColorUtil.dp2px(context, 0.3f));
                    dataSet.setXLabels(getXLabels());
                    // Colors come from ChartColorUtil by position among rightList.size() colors,
                    // not from bgIds.
                    dataSet.setColor(ChartColorUtil.getColors(rightList.size()).get(i));
                    dataSet.setDrawFilled(false);
                    dataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                    dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                    dataSet.setDrawValues(true);
                    dataSet.setDrawCircles(false);
                    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    dataSet.setPrecision(decimals);
                    dataSet.setBusEventType(1);
                    dataSets.add(dataSet);
                }
                // create a data object with the dataset list
                com.github.mikephil.oldcharting.data.LineData lineData = new com.github.mikephil.oldcharting.data.LineData(dataSets);
                //设置数据
                chart.setData(lineData);
                //设置数据
                chart.setMap(floatCurrentcyBeanMaps);

                // Span in days: 100 days passes 70 and 10, and 30 days passes 30 and 10.
                float count = longestTime - shortestTime;
                if (count >= 70) {
                    chart.setVisibleXRange(70, 10);
                } else {
                    chart.setVisibleXRange(count, 10);
                }
                // Scrolls the view to one day before the latest day count.
                chart.moveViewToX(longestTime - 1);
                chart.setAutoScaleMinMaxEnabled(true);
                // The redraw is queued 100 ms after the data is set.
                uiHandler.sendEmptyMessageDelayed(0,100);
                }
                });
            }
        }).start();
    }

    /**
     * Every message is handled the same way regardless of its what: auto min/max scaling is
     * re-enabled, the chart is told its data changed, and it is redrawn. Runnables passed to post
     * run directly and do not reach this method.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };
}
