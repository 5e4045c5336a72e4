/*
 * Builds a multi-series line chart view from nested string lists, where each series is a list of
 * points and each point a list of strings read as a label at index 0 and a numeric value at index
 * 1. The constructor inflates the layout and finds the chart. setupChart then configures the axes,
 * gestures and selection and stores the ChartCallback. After that, setChartData turns the lists
 * into left-axis LineDataSets and installs the markers. setupChart must run first, because
 * setChartData reads the xAxis field it assigns and the marker callback calls the listener it
 * stores. Each load resets zoom and turns autoscale off, and refreshHandler turns autoscale back
 * on 100 ms later and redraws.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Periods;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import event.BusEvent;
import payload.EventPayload;

public class ColumnEMarketChinaIndexLineView extends BaseView {

    private ChartCallback listener;
    private final boolean highlightEnabled = true;
    private final boolean dragEnabled = true;
    @SuppressLint("HandlerLeak")
    // 本地刷新
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Runs only from the delayed message that setChartData posts, so autoscale is switched
            // off for the first draw after a load and switched back on here before the redraw.
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };

    /**
     * Resolved once from resources in the order up, equal, down.
     */
    private final int[] colors;
    private final Context context;

    /**
     * onDeselected fires when a touch selects nothing. onPeriodsChanged receives one Periods for
     * each series that has a point at the touched index.
     */
    public interface ChartCallback {
        void onDeselected();
        void onPeriodsChanged(List<Periods> periods);
    }

    /**
     * Found in the inflated layout by the constructor. The setup and data methods all work on this
     * one instance.
     */
    ColumnEMarketChinaIndexLineChart chart;
    /**
     * Assigned in setupChart by casting the chart's X axis, so setChartData, which reads it, needs
     * setupChart to have run. The cast requires the chart to create a LabelledXAxis.
     */
    LabelledXAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;

    public ColumnEMarketChinaIndexLineView(Context context) {
        this(context, null);
    }

    public ColumnEMarketChinaIndexLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates into this view itself, so the layout must contain line_chart for the
        // findViewById below.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_emarket__china_index_line, this);

        chart = findViewById(R.id.line_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
    }

    /**
     * 设置 markerView
     */
    private void setupMarkers(List<List<List<String>>> list, int count) {
        // Left, right-time and bottom marker views are built on every load and handed to the chart
        // with the raw series. The left one formats with decimals.
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView timeRightMarkerView =
                new TimeRightMarkerView(context,
                        R.layout.my_markerview);
        BarBottomMarkerView barBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setChartData(list, mv, timeRightMarkerView, barBottomMarkerView, null, null, null, null, null, chart);
    }

    /**
     * 设置 markerView
     */
    private void setupMarkerView(List<List<List<String>>> values, List<String> items, List<Integer> urls) {
        // The content callback fires with the touched x. It refills the two lists below, which
        // live as long as this marker and are cleared at the start of each call.
        NewNoBorderMarkerView markerView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView title = markerView.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView recyclerView = markerView.findViewById(R.id.rv_column_common_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context)); //设置LayoutManager为LinearLayoutManager
        ColumnCommonItemAdapter adapter = new ColumnCommonItemAdapter(context);
        recyclerView.setAdapter(adapter);
        List<ColumnCommonItemBean> itemBeans = new ArrayList<>();
        List<Periods> periods = new ArrayList<>();

        markerView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float current, String days) {
                itemBeans.clear();
                periods.clear();
                // current is truncated to an index, so 3.7 reads point 3. The title takes the
                // label of the first series, so that series must reach the index.
                title.setText(values.get(0).get((int) current).get(0) + "年");
                for (int i = 0; i < values.size(); i ++) {
                    // A series shorter than the touched index has no point there: it is left out
                    // (reading it threw IndexOutOfBoundsException).
                    if ((int) current >= values.get(i).size()) continue;
                    Periods periods1 = new Periods();
                    ColumnCommonItemBean bean = new ColumnCommonItemBean();
                    // Element 1 of a point is its value. items and urls are read at the series
                    // index, so each needs at least as many entries as values.
                    bean.setValue(values.get(i).get((int) current).get(1));
                    bean.setTitle(items.get(i));
                    bean.setBgId(urls.get(i));
                    itemBeans.add(bean);

                    // Each Periods carries the first series' label as its rate and its own series'
                    // value as its change.
                    periods1.setRate(values.get(0).get((int) current).get(0));
                    periods1.setChange(values.get(i).get((int) current).get(1));
                    periods1.setName(items.get(i));
                    periods.add(periods1);
                }
                adapter.setData(itemBeans);
                // The same periods list goes out on every call and is cleared on the next one, so
                // a receiver that keeps it will see it change. listener is the field set by
                // setupChart.
                listener.onPeriodsChanged(periods);
            }
        });

        // This marker replaces the one set on the previous load.
        chart.setDrawMarkers(true);
        chart.setMarker(markerView);
    }


    /**
     * isHighlight is kept and later applied by setChartData to each data set's highlight and value
     * drawing. The listener is stored for the marker callback and also used directly when nothing
     * is selected.
     */
    public void setupChart(boolean isHighlight, ChartCallback listener) {
        this.listener = listener;
        this.a = isHighlight;
        // Only horizontal zoom is allowed here, but setChartData later turns all scaling off.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(Color.parseColor("#414C7F"));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText(getResources().getString(R.string.select));
        chart.getLegend().setEnabled(false);

        chart.setDescription(null);
        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forces exactly six evenly spaced X labels, which the formatter set in setChartData then
        // numbers by call.
        xAxis.setLabelCount(6, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(ChartColorUtil.dp2px(context, 3));
        xAxis.setGridColor(Color.parseColor("#414C7F"));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setGridLineWidth(0.7f);

        leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(4, true);
        leftAxis.setGridColor(Color.parseColor("#414c7f"));
        leftAxis.setGridLineWidth(.5f);
        leftAxis.enableGridDashedLine(3f, 3f, 0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#95A5EC"));
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        // 四个刻度中只显示第一个和最后一个的标签
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // The counter lives in the formatter and counts calls, not positions. With four forced
            // labels per pass, call 0 gives the formatted value, calls 1 and 2 give empty text,
            // and call 3 gives the value with the yield suffix and resets. The pattern therefore
            // depends on exactly four calls per draw.
            int count = 0;

            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                if (count == 0) {
                    count++;
                    return NumberUtil.format(value, decimals);
                }
                if (count == 3 ) {
                    count = 0;
                    return NumberUtil.format(value, decimals) + "%(收益率)";
                } else {
                    count++;
                    return "";
                }
            }
        });

        // Two forced entries, but no labels, axis line or grid are drawn. Its formatter gives two
        // decimals, so 3.14159 becomes 3.14.
        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(Color.parseColor("#414C7F"));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(ChartColorUtil.dp2px(context, 3));
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                DecimalFormat mFormat = new DecimalFormat("#0.00");
                return mFormat.format(value);
            }
        });

        chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        // 设置手势事件监听器
        chart.setOnChartGestureListener(chartTouchListener);
        // Drag highlighting is off at press time and turns on only when a move comes more than 400
        // ms after the press. A move at 500 ms highlights, while a quick swipe does not. Returning
        // false leaves every event to the chart's own handling.
        chart.setOnTouchListener(new OnTouchListener() {
            private long lastTouchTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        chart.setHighlightPerDragEnabled(false);
                        lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (System.currentTimeMillis() - lastTouchTime > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }
                        int y = (int) event.getY();
                        // True while the finger is at or above the view's bottom edge, and false
                        // once it moves below it.
                        chart.setLeftVisible(y <= v.getHeight());
                        break;
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                }
                return false;
            }
        });

        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight highlight) {
                // Selecting a value highlights it on the chart. Selecting nothing reports
                // onDeselected to the listener passed to this call.
                chart.highlightValue(highlight);
                new com.github.mikephil.oldcharting.highlight.Highlight(highlight.getX(), 0, -1);
            }

            @Override
            public void onNothingSelected() {
                listener.onDeselected();
            }
        });


        // Limit lines are cleared on each setup and redrawn with invalidate.
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();

    }

    /**
     * A null or empty list only changes the no-data text and returns, so any earlier LineData
     * stays on the chart.
     */
    public void setChartData(List<List<List<String>>> list, List<String> items, List<Integer> urls) {
        if (list == null || list.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.invalidate();
            return;
        }
        // Markers and the marker view are rebuilt on every load, replacing the previous ones.
        setupMarkers(list, 0);
        setupMarkerView(list, items, urls);
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setAxisLineColor(Color.parseColor("#414C7F"));
        // 每第五个刻度追加 (Yr)
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            // Counts calls, not positions, across redraws. Calls 0 to 3 return the value as text,
            // such as 12.0, and call 4 appends (Yr) and resets. If each of the six labels is
            // formatted once per draw, the first pass suffixes label 5 and the next pass suffixes
            // label 4.
            int count = 0;

            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                if (count == 4) {
                    count = 0;
                    return value + "(Yr)";
                } else {
                    count++;
                    return "" + value;
                }
            }
        });

        // yValues0 gets one entry list per series. valueList gets the values parsed so far for
        // each series, which feed its running max and min.
        List<List<Entry>> yValues0 = new ArrayList<>();
        List<List<Float>> valueList = new ArrayList<>();
        ArrayList dataSets = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            yValues0.add(new ArrayList<>());
            valueList.add(new ArrayList<>());
            int k = 0;
            int j = 0;
            // A null point becomes an entry at x j with a NaN value. Otherwise element 1 is
            // parsed, and a malformed or null string throws. The entry then also gets the series'
            // max and min so far: values 1.5, 3, 2 give max/min pairs of 1.5/1.5, 3/1.5 and 3/1.5.
            while (j < list.get(i).size()) {
                Entry entry = null;
                if (list.get(i).get(k) == null) {
                    entry = new Entry(j, j, Float.NaN);
                    yValues0.get(i).add(entry);
                } else {
                    valueList.get(i).add(Float.parseFloat(list.get(i).get(j).get(1)));
                    entry = new Entry(j, j, Float.parseFloat(list.get(i).get(j).get(1)), Collections.max(valueList.get(i)), Collections.min(valueList.get(i)));
                    yValues0.get(i).add(entry);
                }
                j++;
                k++;
            }
        }

        // Each series becomes a left-axis data set coloured by its index in a palette sized to the
        // series count. All of them share the label map from getXLabels.
        for (int i = 0; i < list.size(); i++) {
            LineDataSet set1;
            set1 = new LineDataSet(yValues0.get(i), "分时线");
            set1.setDrawHighlight(a);
            set1.setDrawIcons(false);
            set1.setLineWidth(0.7f);
            // getColors is asked for list.size() colours and indexed by i, so series i always gets
            // the same palette slot for a given count.
            set1.setColor(ChartColorUtil.getColors(list.size()).get(i));
            set1.setDrawFilled(false);
            // The first call here fills the default labels if the map is empty. Later data sets
            // get the same map back.
            set1.setXLabels(getXLabels());
            set1.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            set1.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
            set1.setDrawValues(a);
            set1.setDrawCircles(false);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setPrecision(decimals);
            set1.setBusEventType(1);
            dataSets.add(set1);
        }
        LineData lineData = new LineData(dataSets);
        chart.setData(lineData);

        chart.setViewPortOffsets(0f, (float) ChartColorUtil.dp2px(context, 5f), 0f,  (float) ChartColorUtil.dp2px(context, 20));
        // The X range runs from 0 to the first series' length, so 30 points give an axis from 0 to
        // 30.
        xAxis.setAxisMaximum(list.get(0).size());
        xAxis.setAxisMinimum(0f);

        // The visible window may span from 10 to 90 x units. Refreshing with an identity matrix
        // then drops any zoom or pan left from earlier data.
        chart.setVisibleXRange(90f, 10f);
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        chart.invalidate();
        // Autoscale and scaling are both off for this draw. The message sent 100 ms later to
        // refreshHandler turns autoscale back on and redraws.
        chart.setAutoScaleMinMaxEnabled(false);
        chart.setScaleEnabled(false);
        refreshHandler.sendEmptyMessageDelayed(0, 100);
    }




    /**
     * Maps an x index to label text. It starts empty, so getXLabels fills it on its first call.
     */
    private SparseArray xLabels = new SparseArray();

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    /**
     * When the map is empty, fills seven default labels at x 0, 60, 120, 180, 240, 300 and 330 and
     * lowers maxCount to 120. A non-empty map, including one passed to setXLabels, is returned
     * unchanged.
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

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Starts at 240 and only changes through setMaxCount, which getXLabels calls when it fills
     * defaults.
     */
    private int maxCount = 240;

    @Override
    public void onEventMainThread(BusEvent busEvent) {
        // Only events whose type is 1 are handled. Their data is cast, and a payload of another type
        // throws ClassCastException.
        if (busEvent.type == 1) {
            EventPayload eventData = (EventPayload) busEvent.data;
        }
    }
}
