/*
 * Shows a yield line chart with one line per series, plotted against whole days since the earliest
 * trade date across all series. setupChart must run first: it styles the axes, wires touch and
 * selection handling, and assigns leftAxis and xAxis. setChartData then validates the lists and
 * parses dates and yields on a background thread. It hands the entries and per-series day-to-yield
 * maps to the main thread through redrawHandler. There the data sets, the yield maps used for
 * marker dots, the marker popup and the date axis formatter are installed, followed by a delayed
 * refresh message. A generation counter drops parse results that finish after a newer setChartData
 * call.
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

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.bean.column.DmarketBondData;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;
import com.cyvonia.news.utils.DateUtils2;

import com.github.mikephil.oldcharting.highlight.Highlight;

import app.chart.selection.ChartSelectionListener;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;

import com.github.mikephil.oldcharting.components.AxisBase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import event.BusEvent;
import payload.EventPayload;

public class ColumnDMarketBondLineTwoView extends BaseView {
    ColumnDMarketBondLineTwoChart chart;
    YAxis leftAxis;
    YAxis rightAxis;
    LabelledXAxis xAxis;
    private SelectionListener listener;
    /**
     * Incremented by every setChartData call, including calls that return early; a posted result
     * is applied only if its captured value is still the latest.
     */
    private int chartDataGeneration;

    public interface SelectionListener {
        void onValueSelected(Entry e, Highlight h);

        void onNothingSelected();
    }

    /**
     * Label table handed to every data set; getXLabels fills in defaults whenever it is empty.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private int maxCount = 240;
    private final boolean leftAxisEnabled = true;
    private final boolean rightAxisEnabled = true;
    private final Context context;
    private final int[] trendColors;

    public ColumnDMarketBondLineTwoView(Context context) {
        this(context, null);
    }

    public ColumnDMarketBondLineTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_dmarket_bond_two_line, this);
        chart = (ColumnDMarketBondLineTwoChart) findViewById(R.id.line_chart);
        trendColors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
    }

   /**
    * Builds a fresh marker each time data loads: a date header plus one row per series with its
    * yield, title and background id. dataSources, titles, bgIds and ytmMaps are all indexed by the
    * same series position.
    */
   private void setupMarkerView(List dataSources, List titles, List bgIds, List ytmMaps, long baseTime) {
        NewNoBorderMarkerView mv = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);

        TextView line_tv_content_emarket_item_desc1 = mv.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView rvColumnCommonView = mv.findViewById(R.id.rv_column_common_view);

        rvColumnCommonView.setLayoutManager(new LinearLayoutManager(context));
        ColumnCommonItemAdapter columnCommonItemAdapter = new ColumnCommonItemAdapter(context);
        rvColumnCommonView.setAdapter(columnCommonItemAdapter);

        // One list instance serves every callback of this marker and is cleared before each
        // refill.
        List<ColumnCommonItemBean> data = new ArrayList<>();

        mv.setCallBack(new NewNoBorderMarkerView.ContentCallback() {

            @Override
            public void onContentChanged(float minutes, String content) {
                try {
                    // The callback value is a day offset. Multiplying it by 86400 and adding
                    // baseTime, the earliest date in epoch seconds, gives the date shown; offset
                    // 3, for example, adds 259200 seconds.
                    line_tv_content_emarket_item_desc1.setText(DateUtils2.formatTimestamp((long) minutes * 86400L + baseTime, "yyyy-MM-dd"));
                    data.clear();
                    for (int i = 0; i < dataSources.size(); i++) {
                        ColumnCommonItemBean columnCommonItemBean = new ColumnCommonItemBean();
                        // The offset is truncated to long for the lookup, matching the whole-day
                        // keys in each map.
                        columnCommonItemBean.setValue((String) ((Map) ytmMaps.get(i)).get((long) minutes) + "%");
                        columnCommonItemBean.setTitle((String) titles.get(i));
                        columnCommonItemBean.setBgId((Integer) bgIds.get(i));
                        data.add(columnCommonItemBean);
                    }
                    columnCommonItemAdapter.setData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The marker is attached only once data has loaded, because this runs from the posted
        // update in setChartData.
        chart.setDrawMarkers(true);
        chart.setMarker(mv);
    }

    private void setShowLabels(boolean showLabels) {
        if (leftAxisEnabled) {
            chart.getAxisLeft().setDrawLabels(showLabels);
        }
        // Right axis labels are turned off whatever showLabels says, even though every series
        // depends on the right axis.
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(showLabels);
    }

    /**
     * Must run before setChartData, which uses leftAxis and xAxis (assigned here) on the calling
     * thread and in the update posted to redrawHandler.
     */
    public void setupChart(boolean isUSMarket, SelectionListener listener) {
        this.listener = listener;
        this.a = isUSMarket;
        // The x zoom enabled here is switched off again by setScaleEnabled(false) in setChartData.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);

        //是否绘制图表边框
        chart.setDrawBorders(false);
        //设置边框颜色
        chart.setBorderColor(Color.parseColor("#414C7F"));
        //设置边框的
        chart.setBorderWidth(0.7f);


        chart.setNoDataText("请点击上方添加债券");
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);

        // Leaves 5 dp at the top and 20 dp at the bottom for the bottom x labels; there are no
        // side offsets because y labels are drawn inside the chart.
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5),
                0, ChartColorUtil.dp2px(context, 20));

        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setAxisLineColor(Color.parseColor("#414C7F"));
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(4, true);
        xAxis.setDrawAxisLine(false);
        //设置坐标轴线 背景颜色
        xAxis.setGridColor(Color.parseColor("#414C7F"));
        //设置坐标轴线 粗细
        xAxis.setGridLineWidth(0.7f);
        xAxis.setTextSize(ChartColorUtil.dp2px(context, 3));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setEnabled(true);

        xAxis.setAvoidFirstLastClipping(false);
        if (leftAxisEnabled) {
            leftAxis = chart.getAxisLeft();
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
            leftAxis.setTextSize(ChartColorUtil.dp2px(context, 4));
            leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
            //设置坐标轴线 背景颜色
            leftAxis.setGridColor(Color.parseColor("#414C7F"));

        }
        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(Color.parseColor("#414C7F"));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // Two decimals with at least one integer digit; for example, 3.456 becomes 3.46 and 0.5
        // becomes 0.50.
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase yAxis) {
                DecimalFormat df1 = new DecimalFormat("#0.00");
                return df1.format(value);
            }
        });

        // The chart array is empty, so gestures are handled for this chart alone, with no linked
        // charts.
        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[]{});
        chart.setOnChartGestureListener(chartTouchListener);
        // Returns false, so the chart still receives every event after this listener sees it.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long downTime;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        chart.setHighlightPerDragEnabled(false);
                        // Drag highlighting starts off on each touch and is turned on once a move
                        // arrives more than 400 ms after the down, for example at 450 ms. A
                        // quicker move does not drag the highlight.
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (System.currentTimeMillis() - downTime > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }
                        int y = (int) motionEvent.getY();
                        // A finger below the view's bottom edge clears the chart's left-visible
                        // flag; moving back inside or lifting the finger sets it again.
                        if (y > view.getHeight()) {
                            chart.setLeftVisible(false);
                        } else {
                            chart.setLeftVisible(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                }
                return false;
            }
        });
        chart.setOnChartValueSelectedListener(new ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                // The listener passed to setupChart is called without a null check, so it must be
                // non-null.
                ColumnDMarketBondLineTwoView.this.listener.onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlights the selected point before notifying the listener.
                chart.highlightValue(h);
                ColumnDMarketBondLineTwoView.this.listener.onValueSelected(e, h);
                new Highlight(h.getX(), 0, -1);
            }
        });

        if (leftAxisEnabled) {
            leftAxis.setDrawLimitLinesBehindData(true);
        } else {
            leftAxis.setDrawLabels(false);
        }

        // Removes any earlier limit lines from the left axis before the first redraw.
        leftAxis.removeAllLimitLines();
        chart.invalidate();
    }

   public void setChartData(List dataSources, List titles, List bgIds) {
        // Incremented before validation, so an empty or invalid call also discards a parse still
        // in flight.
        final int generation = ++chartDataGeneration;

        if (dataSources == null || dataSources.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.clear();
            return;
        }
        for (int i = 0; i < dataSources.size(); i++) {
            // A single null or empty series clears the whole chart instead of plotting the others.
            if (dataSources.get(i) == null || ((List) dataSources.get(i)).size() == 0) {
                chart.setNoDataText(getResources().getString(R.string.no_data));
                chart.clear();
                return;
            }
        }
        setShowLabels(true);
        // This is the chart's setData(List), which only records the raw lists for drawing dots.
        // The plotted LineData is built below, on the main thread once the worker has parsed.
        chart.setData(dataSources);
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setLabelCount(4);
        // Disables zoom in both directions, overriding the x scaling enabled in setupChart.
        chart.setScaleEnabled(false);

        // Labels cycle through four steps: plain value, two blanks, then value with the yield suffix
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // The counter lives in this formatter instance and persists across calls. Each
            // setChartData call installs a new formatter starting at 0, so which label gets which
            // form depends on how many labels were formatted before.
            int counter = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (counter != 0) {
                    if (counter != 3) {
                        counter++;
                        return "";
                    }
                    counter = 0;
                    return NumberUtil.format(value, ColumnDMarketBondLineTwoView.this.decimals) + "%(收益率)";
                }
                counter++;
                return NumberUtil.format(value, ColumnDMarketBondLineTwoView.this.decimals);
            }
        });

        // Parsing runs on a new thread that reads dataSources directly, and titles and bgIds are
        // read later by the marker callback, so none of these lists is copied.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<List<Entry>> values = new ArrayList<>();
                List<List<Float>> ytmValues = new ArrayList<>();
                ArrayList lineDataSets = new ArrayList<>();
                List<Map<Long, String>> ytmMaps = new ArrayList<>();

                for (int i = 0; i < dataSources.size(); i++) {
                    values.add(new ArrayList<>());
                    ytmValues.add(new ArrayList<>());
                }

                // A minTime of 0 means unset, so the first parsed date always becomes the minimum;
                // times are in seconds, from milliseconds divided by 1000.
                long minTime = 0;
                long maxTime = 0;

                //begin 获取X轴的根基数据
                for (int i = 0; i < dataSources.size(); i++) {
                    // The minimum and maximum span every series, so all lines share one day axis.
                    for (int j = 0; j < ((List) dataSources.get(i)).size(); j++) {
                        //获取X轴的最小值
                        long time = DateUtils2.parseDateToMillis(((DmarketBondData) ((List) dataSources.get(i)).get(j)).getTrade_date_time(), "yyyy-MM-dd") / 1000L;
                        if (time >= maxTime) {
                            maxTime = time;
                        }
                        if (time <= minTime || minTime == 0) {
                            minTime = time;
                        }
                    }
                }
                //end 获取X轴的根基数据

                for (int i = 0; i < dataSources.size(); i++) {
                    Map<Long, String> ytmMap = new HashMap<>();
                    for (int j = 0; j < ((List) dataSources.get(i)).size(); j++) {
                        long time = DateUtils2.parseDateToMillis(((DmarketBondData) ((List) dataSources.get(i)).get(j)).getTrade_date_time(), "yyyy-MM-dd") / 1000L;
                        // Integer division gives whole days since the earliest date; a record
                        // 172800 seconds after minTime gets offset 2.
                        time = (time - minTime) / 86400;
                        // A yield of "--" counts as 0, both in the plotted value and in the map
                        // text.
                        ytmValues.get(i).add(Float.parseFloat((((DmarketBondData) ((List) dataSources.get(i)).get(j)).getYtm().equals("--")) ? "0" : ((DmarketBondData) ((List) dataSources.get(i)).get(j)).getYtm()));
                        // Collections.max and min run over the yields parsed so far in this
                        // series, so each entry carries a running maximum and minimum. Yields 2.1,
                        // 2.5, 2.3 give the third entry 2.5 and 2.1.
                        values.get(i).add(new Entry(
                                j,
                                time,
                                Float.parseFloat((((DmarketBondData) ((List) dataSources.get(i)).get(j)).getYtm().equals("--")) ? "0" : ((DmarketBondData) ((List) dataSources.get(i)).get(j)).getYtm()),
                                Collections.max(ytmValues.get(i)),
                                Collections.min(ytmValues.get(i)))
                        );

                        // The map keeps the yield text keyed by day offset; when two records share
                        // a day, the later one wins.
                        ytmMap.put(time, (((DmarketBondData) ((List) dataSources.get(i)).get(j)).getYtm().equals("--")) ? "0" : ((DmarketBondData) ((List) dataSources.get(i)).get(j)).getYtm());
                    }
                    ytmMaps.add(ytmMap);
                }
                // The UI thread applies the result unless a later setChartData call has started.
                final long startTime = minTime;
                final long endTime = maxTime;
                // redrawHandler runs on the looper of the thread that created this view, so every
                // chart change below happens on that thread.
                redrawHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != chartDataGeneration) {
                            return;
                        }
                // The x axis runs from day 0 to the span in days, for example 10 when the last
                // date is 864000 seconds after the first.
                xAxis.setAxisMinimum(0);
                xAxis.setAxisMaximum((endTime - startTime) / 86400f);

                for (int js = 0; js < dataSources.size(); js++) {

                    LineDataSet lineStyle = new LineDataSet(values.get(js), "分时线");
                    lineStyle.setDrawHighlight(a);
                    lineStyle.setDrawIcons(false);
                    lineStyle.setLineWidth(ChartColorUtil.dp2px(context, 0.3f));
                    lineStyle.setXLabels(getXLabels());
                    // Colors are picked by series index from a palette sized to the series count.
                    lineStyle.setColor(ChartColorUtil.getColors(dataSources.size()).get(js));
                    lineStyle.setDrawFilled(false);
                    lineStyle.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
                    lineStyle.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
                    lineStyle.setDrawValues(rightAxisEnabled);
                    lineStyle.setDrawCircles(false);
                    // Every series is plotted on the right axis, and drawMarkers uses this
                    // dependency to place its dots.
                    lineStyle.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    lineStyle.setPrecision(decimals);
                    lineStyle.setBusEventType(1);
                    lineDataSets.add(lineStyle);

                }

                LineData data = new LineData(lineDataSets);
                // The base chart's setData(LineData) replaces the plotted series; setMap follows
                // so drawMarkers finds the maps in the same series order.
                chart.setData(data);
                chart.setMap(ytmMaps);

                //设置MarkerView
                setupMarkerView(dataSources, titles, bgIds, ytmMaps, startTime);
                // The anonymous formatter uses its own copy of the earliest date in seconds.
                long finalMinTime = startTime;
                chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // The axis value is truncated to a whole day before conversion; for
                        // example, 2.7 formats as minTime plus 172800 seconds.
                        return DateUtils2.formatTimestamp(86400 * ((int) value) + finalMinTime, "yyyy-MM-dd");
                    }
                });

                float finalMaxTime = endTime - startTime;
                // Passes the full day span and 10 as the visible range bounds, then scrolls to the
                // last day so the newest dates are in view.
                chart.setVisibleXRange(finalMaxTime / 86400, 10);
                chart.moveViewToX(finalMaxTime / 86400);
                chart.setAutoScaleMinMaxEnabled(true);
                // After 100 ms, message 0 recomputes the data bounds and redraws.
                redrawHandler.sendEmptyMessageDelayed(0, 100);
                    }
                });
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it; it runs the
     * posted update from setChartData and also handles message 0.
     */
    public Handler redrawHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();

        }
    };

    /**
     * Fills the defaults only while the table is empty, and sets maxCount to 120 at that point.
     * The same instance is returned on every call, so all data sets share it.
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
     * Passing an empty array makes the next getXLabels call fill the defaults into it.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Event type 1 is the same value each data set is tagged with through setBusEventType(1) in
     * setChartData.
     */
    @Override
    public void onEventMainThread(BusEvent e) {
        switch (e.type) {
            case 1:
                EventPayload payload = (EventPayload) e.data;

                break;
            default:
                break;
        }
    }
}
