/*
 * Wraps a ColumnDMarketAllLineChart that plots one line per group of BaseColumnDataBean items,
 * with the expiration date on x and the yield on y against the right axis. init styles the chart
 * and axes, stores the selection listener and wires touch and selection handling. It must run
 * before setData, which uses the xAxis and leftAxis fields and the flag that init assigns. setData
 * builds the data sets, fixes the x range and installs the dot markers plus a detail marker
 * listing every group's yield at the selected date. It then has refreshHandler recompute and
 * redraw the chart 100 ms later.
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
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;
import com.cyvonia.news.ui.column.adapter.ColumnCommonItemAdapter;

import com.github.mikephil.oldcharting.components.AxisBase;
import app.chart.axis.LabelledXAxis;
import app.chart.axis.LinkedChartTouchListener;
import event.BusEvent;
import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import com.github.mikephil.oldcharting.highlight.Highlight;
import app.chart.selection.ChartSelectionListener;
import payload.EventPayload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ColumnDMarketAllLineView extends BaseView {
    ColumnDMarketAllLineChart chart;
    LabelledXAxis xAxis;
    YAxis leftAxis;
    YAxis rightAxis;

    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * This is the default count; getXLabels sets it to 120 when it fills the default labels.
     */
    private int maxCount = 240;//最大点的个数
    private final boolean leftVisible = true;

    private final int[] colors;
    private final Context context;

    public ColumnDMarketAllLineView(Context context) {
        this(context, null);
    }

    public ColumnDMarketAllLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout's line_chart view must be a ColumnDMarketAllLineChart or the cast below
        // throws ClassCastException.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_dmarket_all_line, this);
        chart = (ColumnDMarketAllLineChart) findViewById(R.id.line_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
        ContextCompat.getColor(context, R.color.equal_color),
        ContextCompat.getColor(context, R.color.down_color)};
    }


    //设置markerview
    private void setupMarkers(List dataGroups,int index) {
        // The chart gets itself as the secondary chart and null for the list arguments; dataGroups
        // is what its drawMarkers matches against.
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview,decimals);// 增加xy轴对应的markerview
        TimeRightMarkerView markerView=new TimeRightMarkerView(context,R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkerViews(dataGroups,mv,markerView,bottomMarkerView,null,null,null,null,null,chart);
    }
    /**
     * names and picUrls are read at the group's index: each names entry must be a String and each
     * picUrls entry an Integer, or the casts in the callback throw.
     */
    private void setupDetailMarker(List dataGroups,List names,List picUrls) {
        NewNoBorderMarkerView detailMarker = new NewNoBorderMarkerView(chart, chart.getContext(), R.layout.line_column_common_view);
        TextView ten = (TextView) detailMarker.findViewById(R.id.line_tv_content_emarket_item_name1);
        TextView tenValue = (TextView) detailMarker.findViewById(R.id.line_tv_content_emarket_item_desc1);
        RecyclerView marketRecyclerView = (RecyclerView) detailMarker.findViewById(R.id.rv_column_common_view);
        ten.setText("期限");
        marketRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ColumnCommonItemAdapter columnCommonItemAdapter = new ColumnCommonItemAdapter(context);
        marketRecyclerView.setAdapter(columnCommonItemAdapter);
        // One list is reused for every callback: it is cleared and refilled, then handed to the
        // adapter again.
        List<ColumnCommonItemBean> list = new ArrayList<>();
        detailMarker.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float index, String number) {
                list.clear();

                // The label shows the float's string form, so a date of 5 reads as 5.0 before the
                // suffix.
                tenValue.setText(index+"年");
                for (int i = 0; i < dataGroups.size(); i++){
                    for (int index2 = 0; index2 < ((List)dataGroups.get(i)).size(); index2++){
                        // This uses the same exact date match as the chart's dots, so a group adds
                        // a row for every bean at that date, and none when no bean matches.
                        if (((List) dataGroups.get(i)).get(index2) != null && Float.parseFloat(((BaseColumnDataBean)((List) dataGroups.get(i)).get(index2)).getExpiration_date())==index){
                            ColumnCommonItemBean itemBean = new ColumnCommonItemBean();
                            itemBean.setValue(((BaseColumnDataBean)((List) dataGroups.get(i)).get(index2)).getYtm());
                            itemBean.setTitle((String) names.get(i));
                            itemBean.setBgId((Integer) picUrls.get(i));
                            list.add(itemBean);
                        }
                    }
                }
                columnCommonItemAdapter.setData(list);
            }
        });
        // Enables marker drawing so the detail marker set next is shown for the highlight.
        chart.setDrawMarkers(true);
        chart.setMarker(detailMarker);
    }

    //显示左轴和x轴标签，隐藏右轴标签
    private void setShowLabels(boolean isShow) {
        chart.getAxisLeft().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(true);
    }

    private ValueSelectionListener listener;
/**
 * True until the first setData call, which alone moves the x axis minimum to -0.5.
 */
private boolean firstDraw = true;
    /**
     * fromOne decides, through the field a, whether each data set built later draws its highlight
     * line. listener must not be null, because the selection callbacks call it without a check.
     */
    public void init(final boolean fromOne, final ValueSelectionListener listener) {
        this.listener = listener;
        this.a = fromOne;
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragDecelerationEnabled(false);
        //设置图表的边框样式
        chart.setDrawBorders(false);
        chart.setBorderColor(Color.parseColor("#414C7F"));
        chart.setBorderWidth(0.7f);
        chart.setNoDataText("请点击上方添加主体");
        chart.getLegend().setEnabled(false);
        chart.setDescription(null);
        // Overrides the earlier setScaleXEnabled(true), leaving the chart without pinch scaling.
        chart.setScaleEnabled(false);
        // Top and bottom offsets derive from level: 5 and 5 * 4 = 20, each converted by ChartColorUtil.dp2px.
        int level = 5;

        chart.setViewPortOffsets(0f, ChartColorUtil.dp2px(context, level), 0f, ChartColorUtil.dp2px(context, level * 4));
        xAxis = (LabelledXAxis) chart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);
        //设置网格线的颜色
        xAxis.setAxisLineColor(Color.parseColor("#414C7F"));
        xAxis.setTextColor(Color.parseColor("#95A5EC"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(7, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(Color.parseColor("#414C7F"));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setTextSize(ChartColorUtil.dp2px(context, 3));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        xAxis.setEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);

        leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(4, true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.enableGridDashedLine(4f, 3f, 0f);
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setTextColor(Color.parseColor("#95A5EC"));
        leftAxis.setTextSize(ChartColorUtil.dp2px(context, 4));
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        chart.getAxisLeft().setGridColor(Color.parseColor("#414C7F"));
        rightAxis = chart.getAxisRight();
        rightAxis.setLabelCount(2, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4), ChartColorUtil.dp2px(context, 3), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(Color.parseColor("#414C7F"));
        rightAxis.setTextColor(ContextCompat.getColor(context,R.color.tv_desc_color));
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Formats to two decimals, so 3.14159 shows as 3.14; setShowLabels turns right
                // axis labels off, so this only shows if they are turned back on.
                DecimalFormat mFormat = new DecimalFormat("#0.00");
                return mFormat.format(value);
            }
        });
        // An empty array links this chart to no other charts; the listener is also kept in
        // chartTouchListener.
        LinkedChartTouchListener gestureListener = chartTouchListener = new LinkedChartTouchListener(chart, new Chart[0]);
        chart.setOnChartGestureListener(gestureListener);

        // Returning false leaves the event to the chart's own touch handling after these flags are
        // set.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long downTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setLeftVisible(true);
                        // Each gesture starts with drag highlighting off. It is turned on once a
                        // move arrives more than 400 ms after the down, e.g. at 450 ms but not at
                        // 300 ms.
                        chart.setHighlightPerDragEnabled(false);
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (System.currentTimeMillis() - downTime > 400) {
                            chart.setHighlightPerDragEnabled(true);
                        }
                        int y = (int) event.getY();
                        // setLeftVisible(false) holds while the pointer's y is past v.getHeight().
                        // It is restored on the next move inside that bound or on release.
                        if (y > v.getHeight()) {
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
                listener.onNothingSelected();
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlights the selected point before forwarding it to the listener given to
                // init.
                chart.highlightValue(h);
                listener.onValueSelected(e, h);
                Highlight[] array = new Highlight[2];
                array[0] = new Highlight(h.getX(), 0, -1);
            }
        });
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();
        chart.invalidate();

    }


    public void setData(List dataGroups,List names,List picUrls) {
        // A null or empty group list clears the chart and shows the no-data string instead of the
        // text set in init.
        if (dataGroups == null || dataGroups.size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            chart.clear();
            return;
        }
        setShowLabels(true);
        //设置markerview
        setupMarkers(dataGroups,0);
        // Both markers keep this dataGroups reference; each setData call builds new ones bound to
        // the new groups.
        setupDetailMarker(dataGroups,names,picUrls);;
        chart.getXAxis().setEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(true);
        chart.getXAxis().setDrawLabels(true);
        chart.getXAxis().setLabelCount(7);
        chart.setScaleEnabled(false);
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels show the raw float, e.g. 10.0.
                return value + "";

            }
        });
        // entryLists and values hold one list per group in group order, so each data set's index
        // matches its group's index, as the chart's drawMarkers requires.
        List<List<Entry>> entryLists = new ArrayList();
        List values = new ArrayList();
        List<LineDataSet> dataList = new ArrayList();
        for (int index = 0;index<dataGroups.size();index++){
            List<Entry> entries = new ArrayList<>();
            entryLists.add(entries);
            values.add(new ArrayList());
        }
        // Ends as the largest date seen: it starts from the first bean of group 0 and rises to
        // each larger date. For example, dates 1, 3 and 10 give 10 and an axis maximum of 10.5.
        float endValue = 0f;
        for (int index = 0;index<dataGroups.size();index++){
            int index2 = 0;
            for (int index3=0;index3<((List)dataGroups.get(index)).size();index3++){
                if (index3==0 &&index==0 && ((List)dataGroups.get(index)).get(index3) != null){
                    endValue = Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index3)).getExpiration_date()) ;
                }
                // index2 rises in step with index3, so this checks the same element. A null
                // becomes an entry with index3 in the date slot and NaN as its value, which keeps
                // the position filled.
                if ((BaseColumnDataBean)((List)dataGroups.get(index)).get(index2) == null) {
                    //跳过空点
                    ((ArrayList) entryLists.get(index)).add(new Entry(index3, index3, Float.NaN));

                } else {
                    ((ArrayList) values.get(index)).add(Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index3)).getYtm()));
                    ((ArrayList) entryLists.get(index)).add(new Entry(index3, Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index3)).getExpiration_date()), Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index3)).getYtm())));
                    if (Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index3)).getExpiration_date())>=endValue){
                        endValue = Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index3)).getExpiration_date());
                    }
                }
                index2++;
            }


        }
        //固定x轴的范围
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(0.5f + endValue);
        for (int index = 0;index<dataGroups.size();index++) {
            // One data set is built per group, added in group order.
            LineDataSet lineDataSet = new LineDataSet(entryLists.get(index),"分时线");
            lineDataSet.setDrawHighlight(a);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setLineWidth(ChartColorUtil.dp2px(context, 0.3f));
            // Every data set shares the same labels map, which getXLabels fills with defaults when
            // it is empty.
            lineDataSet.setXLabels(getXLabels());
            // Each line takes the colour at its own index from the list ChartColorUtil.getColors returns for the
            // group count, so that list must be at least dataGroups.size() long.
            lineDataSet.setColor(ChartColorUtil.getColors(dataGroups.size()).get(index));
            lineDataSet.setDrawFilled(false);
            lineDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));
            lineDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));
            lineDataSet.setDrawValues(true);
            lineDataSet.setDrawCircles(false);
            // All lines depend on the right axis, whose transformer the chart uses to place its
            // dots.
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            lineDataSet.setPrecision(decimals);
            lineDataSet.setBusEventType(1);
            dataList.add(lineDataSet);

        }

        LineData lineChartData = new LineData(dataList);


        chart.setData(lineChartData);

        //每4个标签一轮：第一个显示数值，第四个带收益率单位，其余为空
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // count persists between calls, and each setData installs a fresh formatter starting
            // at 0. With four labels a pass, 0 gives the number, 1 and 2 give empty text, and 3
            // gives the number with the unit and resets to 0. The next pass therefore starts
            // clean; any other number of calls per pass shifts the pattern.
            int count;
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int freNum = 4;
                if (count % freNum == 0) {
                    count++;
                    return NumberUtil.format(value, ColumnDMarketAllLineView.this.decimals);
                } else if (count % freNum == 3) {
                    count = 0;
                    return NumberUtil.format(value, ColumnDMarketAllLineView.this.decimals) + "%(收益率)";
                } else {
                    count++;
                    return "";
                }
            }
        });
        if (firstDraw) {

            // Overrides the 0 minimum set above; later calls keep 0.
            xAxis.setAxisMinimum(-0.5f);
            firstDraw = false;
        }
        // Passes the widest date as the first range argument and 10 as the second.
        chart.setVisibleXRange(endValue, 10f);
        Matrix newMatrix = new Matrix();
        // Refreshing with a new identity matrix drops any earlier zoom or pan.
        chart.getViewPortHandler().refresh(newMatrix, chart, true);
        chart.invalidate();
        chart.setAutoScaleMinMaxEnabled(true);
         // Repeats the rescale, notifyDataSetChanged and invalidate on refreshHandler 100 ms
         // later.
         refreshHandler.sendEmptyMessageDelayed(0, 100);
            return;
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // Only type 1 is handled; its data must be an EventPayload or the cast throws.
        switch (event.type) {
            case 1:
                EventPayload eventPayload = (EventPayload) event.data;
                break;

        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public SparseArray<String> getXLabels() {
        // Fills defaults only when the map is empty: seven labels keyed 0 to 330, with maxCount
        // set to 120. A non-empty map from setXLabels is returned untouched.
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

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }


    public interface ValueSelectionListener {
        void onValueSelected(Entry e, Highlight h);

        void onNothingSelected();
    }
    /**
     * Bound to the Looper of the thread that constructs the view; every message, whatever its
     * content, triggers the same refresh.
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
     * Returns the listener given to init, or null before init.
     */
    static ValueSelectionListener getSelectionListener(ColumnDMarketAllLineView lineView) {
        return lineView.listener;
    }
}
