/*
 * Hosts the bond line chart. configureChart sets up the axes, the gestures and the selection
 * callback, and setChartData turns lists of bond price records into one line per series.
 * setChartData parses dates and prices on a worker thread, turning each record's date into whole
 * days after the earliest date across all series. It then posts back through refreshHandler to
 * build the data sets, the date-formatted X axis and the marker that lists every series' price for
 * the touched day. The raw series go to the chart before parsing and the per-day price maps after
 * it, and a delayed message on the same handler rescales and redraws once everything is set.
 * configureChart must run before setChartData, because setChartData uses the axis fields and the
 * listener that configureChart stores.
 */
package com.cyvonia.news.ui.column.chart.line;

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
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.bean.column.DmarketBondData;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;
import com.cyvonia.news.utils.DateUtils2;

import com.github.mikephil.oldcharting.components.AxisBase;

import event.BusEvent;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import com.github.mikephil.oldcharting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import app.chart.model.TimeLineData;

import payload.EventPayload;

public class ColumnDMarketBondLineOneView extends BaseView {

    private final Context context;

    ColumnDMarketBondLineOneChart chart;
    YAxis leftAxis;
    YAxis rightAxis;
    LabelledXAxis xAxis;

    /**
     * Default labels keyed by point index; getXLabels fills them lazily and hands them to every
     * data set.
     */
    private SparseArray xLabels = new SparseArray<>();
    /**
     * Replaced with 120 the first time getXLabels fills the default labels.
     */
    private int maxCount = 240;

    private boolean enabledFlag = true;
    private final boolean fixedFlag = true;
    public Handler refreshHandler;
    private final int[] upDownColors;

    public ColumnDMarketBondLineOneView(Context context) {
        this(context, null);
    }

    public ColumnDMarketBondLineOneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Created without a Looper argument, so it is bound to the thread that constructs the
        // view, which must have a Looper; setChartData relies on this to get back from its worker
        // thread. Each message turns on Y auto-scaling to the visible points, recomputes the data
        // bounds and redraws.
        refreshHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                chart.setAutoScaleMinMaxEnabled(true);
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
        };
        this.context = context;
        // The layout has to be inflated before findViewById can return the chart.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_dmarket_bond_one_line, this);

        chart = findViewById(R.id.line_chart);
        upDownColors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
    }

    public void configureChart(final boolean showLabels, final ChartSelectionListener listener) {
        // The listener must not be null once a value is selected, because the selection callbacks
        // below call it without a check. showLabels is stored here and later passed to
        // setDrawHighlight for each line.
        this.listener = listener;
        this.a = showLabels;
        chart.setScaleXEnabled(true);
        // Only X scaling is enabled here, and setChartData later turns all scaling off.
        chart.setScaleYEnabled(false);
        //禁用拖动后的惯性滑动
        chart.setDragDecelerationEnabled(false);
        //是否绘制边框
        chart.setDrawBorders(false);
        //设置边框颜色
        String color_scale = "#414C7F";
        chart.setBorderColor(Color.parseColor(color_scale));
        //边框宽度设置
        chart.setBorderWidth(0.7f);
        chart.setNoDataText("请点击上方添加债券");
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        //偏移量
        chart.setViewPortOffsets(0f, ChartColorUtil.dp2px(context, 5), 0, ChartColorUtil.dp2px(context, 20));

        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A forced count spaces the four labels evenly over the whole axis range rather than at
        // rounded values.
        xAxis.setLabelCount(4, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor(color_scale));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setTextSize(ChartColorUtil.dp2px(context, 3));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);

        leftAxis = chart.getAxisLeft();
        // Four forced labels; the formatter set in setChartData then returns empty text for the
        // middle two.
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
        //字体大小
        leftAxis.setTextSize(ChartColorUtil.dp2px(context, 4));
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        leftAxis.setGridColor(Color.parseColor(color_scale));

        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(Color.parseColor(color_scale));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        // Right-axis values show two decimals, e.g. 3.14159 as "3.14"; setShowLabels later turns
        // this axis's labels off.
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                DecimalFormat format = new DecimalFormat("#0.00");
                return format.format(value);
            }
        });

        // An empty chart array is passed, so gestures are not mirrored to any other chart.
        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        //设置联动
        chart.setOnChartGestureListener(chartTouchListener);
        //绑定手势
        chart.setOnTouchListener(new View.OnTouchListener() {
            // Time of the latest press, kept across the events of one gesture.
            long time = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        //按下时关闭拖动高亮
                        chart.setHighlightPerDragEnabled(false);
                        //记录当前时间
                        time = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //按下超过400毫秒后启用拖动高亮
                        if (System.currentTimeMillis() - time > 400) {
                            // So a quick swipe pans the chart, while holding for more than 400 ms
                            // before dragging moves the highlight instead.
                            chart.setHighlightPerDragEnabled(true);
                        }
                        //手指触摸的Y轴位置超出View底部时隐藏左侧标记
                        int y = (int) event.getY();
                        if (y > view.getHeight()) {
                            chart.setLeftVisible(false);
                        } else {
                            chart.setLeftVisible(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //手指离开屏幕，显示左侧标记
                        chart.setLeftVisible(true);
                        break;
                }
                // Returning false lets the chart's own touch handling still receive every event.
                return false;
            }
        });
        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                getChartListener(ColumnDMarketBondLineOneView.this).onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                chart.highlightValue(h);
                getChartListener(ColumnDMarketBondLineOneView.this).onValueSelected(e, h);
                new Highlight(h.getX(), 0, -1);
            }
        });
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();
    }

    private ChartSelectionListener listener;

    /**
     * Static accessors let the anonymous classes reach private fields through an explicit view
     * reference.
     */
    static Context obtainContext(ColumnDMarketBondLineOneView columnDMarketBondLineOneView) {
        return columnDMarketBondLineOneView.context;
    }

    static ChartSelectionListener getChartListener(ColumnDMarketBondLineOneView columnDMarketBondLineOneView) {
        return columnDMarketBondLineOneView.listener;
    }

    public interface ChartSelectionListener {
        void onNothingSelected();

        void onValueSelected(Entry entry, Highlight highlight);
    }

    /**
     * Left-axis and X-axis labels are turned on and right-axis labels off, whatever the argument.
     */
    private void setShowLabels(boolean showLabels) {
        chart.getAxisLeft().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(true);
    }

    public void setChartData(final List te, final List securityInfo, final List stockName) {
        // A null or empty outer list, or any null or empty series, clears the chart and shows the
        // no-data text instead of drawing partial data.
        if (te != null && te.size() != 0) {
            for (int i = 0; i < te.size(); i++) {
                if (te.get(i) == null || ((List) te.get(i)).size() == 0) {
                    chart.setNoDataText(getResources().getString(R.string.no_data));
                    chart.clear();
                    return;
                }
            }
        } else {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.clear();
            return;
        }
        setShowLabels(true);
        // Stores the raw series for the highlight drawing. The LineData is set later on the
        // main thread, once the worker has parsed the series.
        chart.setData(te);
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setLabelCount(4);
        //禁用缩放
        chart.setScaleEnabled(false);
        // The formatter counts calls instead of looking at values, so it only labels correctly
        // while every pass asks for exactly four labels in order. Each setChartData call creates a
        // new instance, so the count restarts from 0. decimals sets the precision.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {

            int count = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                //每4个标签中只显示第1个和第4个
                if (count == 0) {
                    count++;
                    return NumberUtil.format(value, decimals);
                } else if (count == 3) {
                    count = 0;
                    return NumberUtil.format(value, decimals);
                } else {
                    count++;
                    return "";
                }
            }
        });
        // Parsing runs off the main thread; the chart setup is posted to the main thread, and the
        // delayed handler message below does the rescale and redraw there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // One entry list and one price list per series, in the same order as te.
                List<ArrayList<Entry>> allEntries = new ArrayList<>();
                List<ArrayList<Float>> pointCache = new ArrayList<ArrayList<Float>>();
                ArrayList markData = new ArrayList<>();
                List<Map<Long, String>> traceMaps = new ArrayList<>();

                for (int i = 0; i < te.size(); i++) {
                    ArrayList<Entry> entryData = new ArrayList<>();
                    allEntries.add(entryData);
                    ArrayList<Float> prices = new ArrayList<>();
                    pointCache.add(prices);
                }

                // Dates are in seconds. maxDate starts at 0, and minDate uses 0 to mean "not set
                // yet", so the first date seen becomes the minimum.
                long maxDate = 0;
                long minDate = 0;

                for (int i = 0; i < te.size(); i++) {
                    for (int j = 0; j < ((List) te.get(i)).size(); j++) {
                        long currentDate = DateUtils2.parseDateToMillis(((DmarketBondData) ((List) te.get(i)).get(j)).getTrade_date_time(), "yyyy-MM-dd") / 1000;
                        if (currentDate >= maxDate) {
                            maxDate = currentDate;
                        }
                        if (currentDate <= minDate || minDate == 0) {
                            minDate = currentDate;
                        }
                    }
                }
                for (int i = 0; i < te.size(); i++) {
                    Map<Long, String> traceMap = new HashMap<>();
                    for (int j = 0; j < ((List) te.get(i)).size(); j++) {
                        // Whole days after the earliest date across all series, truncated. A
                        // record 172800 s after minDate gets 2, and one 100000 s after gets 1.
                        // This offset is both the X value and the map key, so all series share one
                        // day axis.
                        long calcDate = (DateUtils2.parseDateToMillis(((DmarketBondData) ((List) te.get(i)).get(j)).getTrade_date_time(), "yyyy-MM-dd") / 1000 - minDate) / 86400;

                        // A price of "--" counts as 0; any other text must parse as a float, or a
                        // NumberFormatException is thrown on the worker thread, where no code here
                        // catches it.
                        pointCache.get(i).add(Float.parseFloat(((DmarketBondData) ((List) te.get(i)).get(j)).getPrice().equals("--") ? "0" : ((DmarketBondData) ((List) te.get(i)).get(j)).getPrice()));
                        // Each entry carries the index j, the day offset and the price. It also
                        // carries the running maximum and minimum of the series' prices up to this
                        // point, which are recomputed over the growing list each time, so the loop
                        // is quadratic in series length.
                        allEntries.get(i).add(new Entry(j, calcDate, Float.parseFloat(((DmarketBondData) ((List) te.get(i)).get(j)).getPrice().equals("--") ? "0" : ((DmarketBondData) ((List) te.get(i)).get(j)).getPrice()), Collections.max(pointCache.get(i)), Collections.min(pointCache.get(i))));
                        // Two records of one series on the same day share a key, so the later
                        // price replaces the earlier one.
                        traceMap.put(calcDate, ((DmarketBondData) ((List) te.get(i)).get(j)).getPrice().equals("--") ? "0" : ((DmarketBondData) ((List) te.get(i)).get(j)).getPrice());
                    }
                    traceMaps.add(traceMap);
                }
                final long startDate = minDate;
                final long endDate = maxDate;
                // Everything that touches the chart is posted to refreshHandler, so it runs on the
                // handler's thread rather than the worker.
                refreshHandler.post(new Runnable() {
                    @Override
                    public void run() {
                xAxis.setAxisMinimum(0f);
                // The axis runs one day past the last offset; a 9-day spread (777600 s) gives a
                // maximum of 10.
                xAxis.setAxisMaximum((endDate - startDate) / 86400f + 1);
                for (int i = 0; i < te.size(); i++) {
                    LineDataSet dataItem = new LineDataSet(allEntries.get(i), "分时线");
                    dataItem.setDrawHighlight(a);
                    dataItem.setDrawIcons(false);
                    dataItem.setLineWidth(ChartColorUtil.dp2px(obtainContext(ColumnDMarketBondLineOneView.this), 0.3f));
                    dataItem.setXLabels(getXLabels());
                    // Series i takes the i-th colour of a palette requested for te.size() colours.
                    dataItem.setColor(ChartColorUtil.getColors(te.size()).get(i));
                    dataItem.setDrawFilled(false);
                    dataItem.setFillColor(ContextCompat.getColor(obtainContext(ColumnDMarketBondLineOneView.this), R.color.fill_Color));
                    dataItem.setHighLightColor(ContextCompat.getColor(obtainContext(ColumnDMarketBondLineOneView.this), R.color.highLight_Color));
                    dataItem.setDrawValues(true);
                    dataItem.setDrawCircles(false);
                    // Every line plots against the right axis, so drawMarkers converts values with
                    // the right-axis transformer.
                    dataItem.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    dataItem.setPrecision(decimals);
                    dataItem.setBusEventType(1);
                    markData.add(dataItem);
                }
                // This call takes the LineData overload, unlike the earlier call with the raw
                // list; setMap follows so that drawMarkers finds one map per data set.
                chart.setData(new LineData(markData));
                chart.setMap(traceMaps);

                // startDate goes in as modeLong, the base second used for the marker's date text.
                setupMarkerOf(ColumnDMarketBondLineOneView.this, te, securityInfo, stockName, traceMaps, startDate);

                // 起始日期（秒），X轴值为相对该日期的天数
                final long baseDate = startDate;
                chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

                    @Override
                    public String getFormattedValue(float value, AxisBase axisBase) {
                        // The value is cut to whole days before conversion, so 3.7 shows the same
                        // date as 3, which is baseDate + 259200 s.
                        return DateUtils2.formatTimestamp(baseDate + (int) value * 86400, "yyyy-MM-dd");
                    }
                });

                float dayRange = (endDate - startDate) / 86400f;
                // Bounds are in days; dayRange is the spread without the extra day added to the
                // axis maximum.
                chart.setVisibleXRange(dayRange, 10f);
                chart.moveViewToX(dayRange);
                chart.setAutoScaleMinMaxEnabled(true);
                // The delayed message runs on the same handler after this Runnable has set the
                // data, the axis and the marker, then rescales and redraws.
                refreshHandler.sendEmptyMessageDelayed(0, 100);
                    }
                });
            }
        }).start();
    }

    /**
     * Builds the three crosshair marker views and passes the chart itself as the linked chart.
     */
    private void setMarkerView(TimeLineData timeLineteam) {
        LeftMarkerView leftmarker = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView rightmarker = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkers(leftmarker, rightmarker, bottomMarker, timeLineteam, chart);
    }

    private void setBottomMarkerView(TimeLineData timeLineteam) {
        LeftMarkerView leftmarker = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        BarBottomMarkerView bottomMarker = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    /**
     * Argument order matters: setChartData passes te, securityInfo, stockName, traceMaps and the
     * start date. So securityInfo supplies the series titles and stockName the background ids.
     */
    static void setupMarkerOf(ColumnDMarketBondLineOneView columnDMarketBondLineOneView,
                              final List chartData,
                              final List xAxisValue,
                              final List valueColor,
                              final List valueArr,
                              final long modeLong) {
        columnDMarketBondLineOneView.setupMarkerView(chartData,
                xAxisValue, valueColor, valueArr, modeLong);
    }

    /**
     * Marker shown at the highlight: a date line and a list with one row per series.
     */
    private void setupMarkerView(final List chartData,
                                 final List xAxisValue,
                                 final List valueColor,
                                 final List valueArr,
                                 final long modeLong) {
        ColumnCommonItemAdapter adapter;

        NewNoBorderMarkerView itemCommonView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView tvItemCommonTime = itemCommonView.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView rvItemCommonData = itemCommonView.findViewById(R.id.rv_column_common_view);
        rvItemCommonData.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ColumnCommonItemAdapter(context);
        rvItemCommonData.setAdapter(adapter);
        //新建数据集合
        final List commonItemColumn = new ArrayList();
        itemCommonView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float go_index, String text) {
                try {
                    // go_index is used as a day offset: with go_index 3 the date shown is modeLong
                    // + 259200 s, and key 3 is looked up in each series' map.
                    tvItemCommonTime.setText(DateUtils2.formatTimestamp(86400L * (long) go_index + modeLong, "yyyy-MM-dd"));
                    commonItemColumn.clear();
                    for (int i = 0; i < chartData.size(); i++) {
                        ColumnCommonItemBean commonItemBean = new ColumnCommonItemBean();
                        // A series with no point on that day gives a null value for its row.
                        commonItemBean.setValue(((Map<Long, String>) valueArr.get(i)).get((long) go_index));
                        commonItemBean.setTitle((String) xAxisValue.get(i));
                        // The casts need a String title and an Integer background id for each
                        // series. A wrong type, or a list shorter than chartData, throws; the
                        // exception is printed and adapter.setData is skipped for that change.
                        commonItemBean.setBgId((Integer) valueColor.get(i));
                        commonItemColumn.add(commonItemBean);
                    }
                    adapter.setData(commonItemColumn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        chart.setDrawMarkers(true);//是否绘制marker
        //当前图表加载配置好的MarkerView
        chart.setMarker(itemCommonView);
    }

    //默认X轴标签
    public SparseArray<String> getXLabels() {
        // Defaults are filled only when the array is empty, so labels given through setXLabels are
        // kept; the first fill also sets maxCount to 120.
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

    public void setXLabels(SparseArray<String> XLabels) {
        this.xLabels = XLabels;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onEventMainThread(BusEvent e) {
        if (e.type == 1) {
            EventPayload te = (EventPayload) e.data;
        }
    }
}
