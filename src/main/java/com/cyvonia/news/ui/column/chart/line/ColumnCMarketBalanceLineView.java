/*
 * Inflates a layout holding a ColumnCMarketBalanceNewLineChart and plots one line per inner list
 * of DataListPhoneLocationBean rows, reading each row's getYr() and getYield() strings as floats.
 * initChart must run first: it styles the axes, installs the touch and selection listeners, and
 * stores the caller's SelectionListener, which selection events call without a null check.
 * setChartData then rebuilds the marker views, axis formatters and line data sets on every call.
 * It also hands the raw lists to the chart, which draws its highlight circles from them, and posts
 * a delayed refresh through refreshHandler. Selections flow from the chart's listener out to the
 * caller's SelectionListener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chart.axis.LabelledXAxis;
import app.chart.axis.LinkedChartTouchListener;
import app.chart.selection.ChartSelectionListener;

import com.github.mikephil.oldcharting.highlight.Highlight;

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
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;

import com.github.mikephil.oldcharting.components.AxisBase;

import event.BusEvent;
import payload.EventPayload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColumnCMarketBalanceLineView extends BaseView {
    private final Context context;
    LabelledXAxis xAxis;
    YAxis leftAxis, rightAxis;
    private SelectionListener selectionListener;
    private final int[] colors;
    /**
     * Empty by default; each data set built in setChartData gets this same instance through
     * getXLabels, so replacing it with setXLabels only affects later setChartData calls.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    ColumnCMarketBalanceNewLineChart chart;

    private int maxCount = 240;
    /**
     * True only until the first setChartData with data. That first call passes -0.5 to xAxis.setAxisMinimum;
     * every later call keeps the 0 passed before it.
     */
    private boolean pendingOffset = true;
    private boolean touchActive = true;

    public ColumnCMarketBalanceLineView(Context context) {
        // Delegates with null attributes, so only the layout's own settings apply.
        this(context, (AttributeSet) null);
    }

    public ColumnCMarketBalanceLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating must come before findViewById; the layout must contain R.id.line_chart as a
        // ColumnCMarketBalanceNewLineChart, or the cast below throws.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_cmarket_balance_new_line, this);
        chart = ((ColumnCMarketBalanceNewLineChart) (findViewById(R.id.line_chart)));
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color), ContextCompat.getColor(context, R.color.down_color)};
    }

    /**
     * Receives selections forwarded by the chart listener installed in initChart; both methods are
     * called on the stored listener with no null check.
     */
    public interface SelectionListener {
        void onValueSelected(Entry entry, Highlight highlight);

        void onSelectionCleared();
    }

    /**
     * Builds the floating marker whose list shows every row, in every series, whose parsed getYr()
     * equals the x under the highlight. tempList, titles and bgIds are indexed together: a row
     * from series i takes titles.get(i) and bgIds.get(i). So titles and bgIds need at least as
     * many items as tempList, and bgIds must hold Integer values for the int cast. Each call
     * creates a fresh marker, adapter and item list and replaces the chart's previous marker.
     */
    private void setupDetailMarker(List tempList, List titles, List bgIds) {
        NewNoBorderMarkerView moreView = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView title = (TextView) moreView.findViewById(R.id.line_tv_content_emarket_item_name1);
        title.setText("期限");
        TextView desc = (TextView) moreView.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView child = (RecyclerView) moreView.findViewById(R.id.rv_column_common_view);
        child.setLayoutManager(new LinearLayoutManager(context));
        ColumnCommonItemAdapter adapter = new ColumnCommonItemAdapter(context);
        child.setAdapter(adapter);
        List<ColumnCommonItemBean> data = new ArrayList<>();
        moreView.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float xIndex, String detailLists) {
                // The item list is reused across callbacks, so clearing it first keeps rows from
                // the previous x from piling up.
                data.clear();
                // xIndex is a float, so an x of 5 shows as "5.0" followed by the suffix.
                desc.setText(xIndex + "年");

                for (int i = 0; i < tempList.size(); i++) {
                    for (int j = 0; j < ((List) tempList.get(i)).size(); j++) {
                        // This is an exact float match: a row with getYr() "5" matches xIndex 5.0,
                        // but "5.00001" does not. Null rows are skipped before parsing; a
                        // non-numeric string throws NumberFormatException out of the callback.
                        if (((List) tempList.get(i)).get(j) != null && Float.parseFloat(((DataListPhoneLocationBean) ((List) tempList.get(i)).get(j)).getYr()) == xIndex) {
                            ColumnCommonItemBean columnCommonItemBean = new ColumnCommonItemBean();
                            columnCommonItemBean.setValue(((DataListPhoneLocationBean) ((List) tempList.get(i)).get(j)).getYield());
                            columnCommonItemBean.setTitle((String) titles.get(i));
                            columnCommonItemBean.setBgId((int) bgIds.get(i));
                            data.add(columnCommonItemBean);
                        }
                    }


                }
                adapter.setData(data);
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(moreView);
    }

    /**
     * Must be called before any selection can happen: it stores the listener used by the callbacks
     * below and the volumeEnabled flag that setChartData passes to each data set's
     * setDrawHighlight.
     */
    public void initChart(boolean volumeEnabled, final ColumnCMarketBalanceLineView.SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        this.a = volumeEnabled;
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText("请点击右上角选择数据");
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        chart.setScaleEnabled(false);
        // Fixed offsets leave 5dp at the top and 20dp at the bottom, where the x labels sit, and
        // nothing at the sides.
        chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5), 0, ChartColorUtil.dp2px(context, 20));


        xAxis = ((LabelledXAxis) chart.getXAxis());
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        xAxis.setAxisLineColor(Color.parseColor("#414C7F"));
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // This forces seven evenly spaced labels; setChartData calls setLabelCount(7) again
        // without the force flag.
        xAxis.setLabelCount(7, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#414C7F"));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setTextSize(ChartColorUtil.dp2px(context, 3));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);

        leftAxis = chart.getAxisLeft();

        // Four forced labels line up with the four-step cycle of the left-axis formatter installed
        // in setChartData.
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.enableGridDashedLine(3.f, 3f, 0.f);
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setTextColor(Color.parseColor("#95A5EC"));
        leftAxis.setTextSize(ChartColorUtil.dp2px(context, 4));
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        leftAxis.setGridColor(Color.parseColor("#414C7F"));

        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0.f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(Color.parseColor("#414C7F"));
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));
        rightAxis.setTextSize(10);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        //右侧Y轴数字(收益率)普通样式
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Always two decimals: 3.14159 formats as "3.14" and 0.5 as "0.50".
                return new DecimalFormat("#0.00").format(value);
            }
        });

        // Stored in an inherited field and registered as the chart's gesture listener.
        chartTouchListener = new LinkedChartTouchListener(chart);

        chart.setOnChartGestureListener(chartTouchListener);
        // Returns false for every event, so the chart's own touch handling still runs after these
        // flag changes.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long lastDown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        chart.setLeftVisible(true);
                        // Each press turns drag highlighting off and records the time, so a quick
                        // swipe does not move the highlight.
                        chart.setHighlightPerDragEnabled(false);
                        lastDown = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        long time = System.currentTimeMillis();
                        // Once the finger has been down more than 400 ms, dragging moves the
                        // highlight. For example, a move 250 ms after the press leaves it off,
                        // while one at 450 ms turns it on until the next press.
                        if (time - lastDown > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }

                        int y = (int) event.getY();
                        // A finger below the bottom edge of the view clears the chart's
                        // leftVisible flag; any other position sets it again.
                        if (y > v.getHeight()) {
                            chart.setLeftVisible(false);
                        } else {
                            chart.setLeftVisible(true);
                        }
                        break;
                }
                return false;
            }
        });

        chart.setOnChartValueSelectedListener(new ChartSelectionListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlights explicitly, then forwards to the caller's listener; a null listener
                // given to initChart throws here.
                chart.highlightValue(h);
                ColumnCMarketBalanceLineView.this.selectionListener.onValueSelected(e, h);

                Highlight lowHigh = new Highlight(h.getX(), 0, -1);

            }

            @Override
            public void onNothingSelected() {

                // This also needs the non-null listener from initChart.
                ColumnCMarketBalanceLineView.this.selectionListener.onSelectionCleared();


            }
        });

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();
    }

    /**
     * Creates the left, right and bottom marker views and passes them, with the raw series, to the
     * chart; drawMarkers reads those lists to place its circles. The chart itself is passed as the
     * linked chart. decimals is the inherited precision also used by the data sets and the
     * left-axis labels.
     */
    private void setMarkerView(List<List<DataListPhoneLocationBean>> list) {
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        TimeRightMarkerView timeRightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView barBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkerViews(leftMarkerView, timeRightMarkerView, barBottomMarkerView, list, chart);
    }

    /**
     * Left-axis labels are always on and right-axis labels always off, whatever state is; only the
     * x-axis labels follow state.
     */
    private void setShowLabels(boolean state) {
        chart.getAxisLeft().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(state);

    }

    /**
     * Null, empty or all-empty input clears the chart and shows the no-data text. Otherwise each
     * call rebuilds the markers, formatters and every data set from scratch, so calling it again
     * with new lists replaces the plot.
     */
    public void setChartData(List<List<DataListPhoneLocationBean>> allLists, List titles, List bgIds) {
        if (allLists == null || allLists.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.clear();
            return;
        }

        boolean isNoDetail = true;
        for (List list : allLists) {
            if (list != null && list.size() > 0) {
                isNoDetail = false;
            }
        }
        if (isNoDetail) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.clear();
            return;
        }

        setShowLabels(true);
        setMarkerView(allLists);
        setupDetailMarker(allLists, titles, bgIds);
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setLabelCount(7);
        chart.setScaleEnabled(false);//关闭缩放， 尤其是双指缩放
        // Prints the raw float: 2.5 becomes "2.5" and 3 becomes "3.0".
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                return value + "";

            }
        });

        List<List<Entry>> allEntries = new ArrayList<>();
        List<List<Float>> allYields = new ArrayList<>();
        List<LineDataSet> allSets = new ArrayList<>();
        // Holds a running maximum over both list sizes and parsed getYr() values, and sets the
        // x-axis range. Example: lists of sizes 3 and 5 whose largest getYr() is "30" end with
        // maxYr 30, so the axis runs to 30.5.
        float maxYr = 0f;

        // Every inner list must be non-null from here on, since both loops call size() on each
        // one.
        for (int i = 0; i < allLists.size(); i++) {
            allEntries.add(new ArrayList<Entry>());
            allYields.add(new ArrayList<Float>());
        }

        for (int i = 0; i < allLists.size(); i++) {
            if (allLists.get(i).size() >= maxYr) {
                maxYr = allLists.get(i).size();
            }
            for (int j = 0, volumeIndex = 0; j < allLists.get(i).size(); j++, volumeIndex++) {
                // A null row becomes an Entry(j, j, NaN) placeholder and adds nothing to the yield
                // list.
                if (allLists.get(i).get(volumeIndex) == null) {
                    allEntries.get(i).add(new Entry(j, j, Float.NaN));
                } else {
                    // The yield is parsed after dropping "%" and appended first, so
                    // Collections.max and min never see an empty list. The entry then gets the
                    // running max and min of this series' yields so far. Example: yields "1.2%",
                    // "0.8%" and "1.5%" give (1.2, 1.2), (1.2, 0.8) and (1.5, 0.8). A non-numeric
                    // getYr() or getYield() throws NumberFormatException out of setChartData.
                    allYields.get(i).add(Float.parseFloat(allLists.get(i).get(j).getYield().replace("%", "")));
                    allEntries.get(i).add(new Entry(j, Float.parseFloat(allLists.get(i).get(j).getYr()), Float.parseFloat(allLists.get(i).get(j).getYield().replace("%", "")),
                            Collections.max(allYields.get(i)), Collections.min(allYields.get(i))));
                    if (Float.parseFloat(allLists.get(i).get(j).getYr()) >= maxYr) {
                        maxYr = Float.parseFloat(allLists.get(i).get(j).getYr());
                    }
                }
            }
        }
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maxYr + 0.5f);
        for (int i = 0; i < allLists.size(); i++) {
            LineDataSet set1 = new LineDataSet(allEntries.get(i), "分时线");
            set1.setDrawHighlight(a);
            set1.setDrawIcons(false);
            set1.setLineWidth(ChartColorUtil.dp2px(context, 0.3f));
            set1.setXLabels(getXLabels());
            // Takes color i from the list ChartColorUtil.getColors returns for the series count,
            // so that list must hold at least one color per series.
            set1.setColor(ChartColorUtil.getColors(allLists.size()).get(i));
            set1.setDrawFilled(false);
            set1.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            set1.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));

            set1.setDrawValues(true);
            set1.setDrawCircles(false);
            // Every series plots against the right axis; drawMarkers converts yields with the
            // transformer for each set's axis dependency, so it uses the right axis too.
            set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set1.setPrecision(decimals);

            set1.setBusEventType(1);
            allSets.add(set1);
        }

        // create a data object with the data sets
        LineData data = new LineData(allSets);
        chart.setData(data);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // index carries over between calls. In each pass of four values, matching the forced
            // label count from initChart, the first gets a number, the second and third are blank,
            // and the fourth gets a number plus the suffix; then index resets to 0. Numbers use
            // NumberUtil.format with decimals places.
            int index = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (index == 0) {
                    index++;
                    return NumberUtil.format(value, ColumnCMarketBalanceLineView.this.decimals);
                } else if (index != 3) {
                    index++;
                    return "";
                } else {
                    index = 0;
                    return NumberUtil.format(value, ColumnCMarketBalanceLineView.this.decimals) + "%(收益率)";
                }
            }
        });

        if (pendingOffset) {
            xAxis.setAxisMinimum(-0.5f);
            pendingOffset = false;
        }
        chart.setVisibleXRange(maxYr + 0.5f, 10f);
        // Resetting the touch matrix to identity drops any zoom or scroll left over from earlier
        // data.
        chart.getViewPortHandler().refresh(new Matrix(), chart, true);
        chart.invalidate();
        chart.setAutoScaleMinMaxEnabled(true);

        // A second refresh 100 ms later re-runs notifyDataSetChanged and invalidate after this
        // call has returned.
        refreshHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that constructs this view. Every message, whatever its what value, triggers the same
     * refresh.
     */
    public Handler refreshHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }

    };

    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // For type 1 events, data must be an EventPayload or the cast throws.
        if (event.type == 1) {
            EventPayload payload = (EventPayload) event.data;

        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
