/*
 * Shows a scrollable, X-zoomable line chart of yield records placed by date, with a date and yield
 * popup for the touched point. initChart must run first: it keeps the selection callback, styles
 * the axes, and installs the touch and selection handlers. It also assigns xAxis, which data
 * loading uses. setCMarketTrendDataToChart turns each record's timestamp into a day offset from
 * the earliest one and builds the line data from those offsets. It then sets the X axis and the
 * marker to turn offsets back into yyyy-MM-dd dates, and scrolls to the latest day. A message
 * posted to the Handler 100 ms later repeats the autoscale and redraw.
 */
package com.cyvonia.news.ui.column.chart.line;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import com.github.mikephil.oldcharting.highlight.Highlight;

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

import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.utils.DateUtils2;

import com.github.mikephil.oldcharting.components.AxisBase;
import app.chart.axis.LinkedChartTouchListener;
import app.chart.axis.LabelledXAxis;
import event.BusEvent;
import payload.EventPayload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnCMarketNationalDebtLineView extends BaseView {
    private Context context;
    ColumnAMarketNationalLineChart chart;
    private List dataList;
    YAxis leftAxis;
    YAxis rightAxis;
    LabelledXAxis xAxis;
    private LineDataSet trendDataSet;

    /**
     * Labels keyed by int, read through getXLabels on each data load and handed to the data set;
     * replacing them with setXLabels only affects later loads.
     */
    private SparseArray xLabels = new SparseArray<String>();
    private final boolean scaleEnabled = true;//表示图表是否可以缩放
    private boolean dragEnabled = true;//表示图表是否可以拖动
    private int maxCount = 240;

    private ChartSelectionListener listener;

    public ColumnCMarketNationalDebtLineView(Context context) {
        this(context, null);
    }

    public ColumnCMarketNationalDebtLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_dmarket_national_line, this);
        chart = (ColumnAMarketNationalLineChart) findViewById(R.id.line_chart);

        // Three colours read from resources in up, equal, down order.
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color), ContextCompat.getColor(context, R.color.equal_color), ContextCompat.getColor(context, R.color.down_color)};
    }

    /**
     * Both Y axes lose their labels whatever the argument; only the X axis follows showLabels.
     */
    private void setShowLabels(boolean showLabels) {
        //y轴刻度显示
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(showLabels);
    }
    private final int[] colors;


    /**
     * Must precede setCMarketTrendDataToChart, since it assigns xAxis, which data loading
     * dereferences. isPlate is stored in a, which the load later passes to setDrawHighlight and
     * setDrawValues on the data set.
     */
    public void initChart(boolean isPlate, final ChartSelectionListener listener) {
        this.listener = listener;
        this.a = isPlate;

        // Pinch zoom stretches only the time span; the Y range is left to the autoscale turned on
        // during data loading.
        chart.setScaleXEnabled(true);//X轴可缩放
        chart.setScaleYEnabled(false);//Y轴不可缩放

        //------------------------------------
        //边框
        chart.setDrawBorders(false);
        chart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        chart.setBorderWidth(0.7f);

        chart.setNoDataText(getResources().getString(R.string.loading));

        chart.getLegend().setEnabled(false);

        chart.setDescription(null);

        //---------------------------------------
        xAxis = (LabelledXAxis) chart.getXAxis(); //得到该图形的X轴对象
        xAxis.setDrawGridLines(true);
        xAxis.setDrawLabels(true);// 设置是否绘制标签
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));// 设置轴标签的颜色。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置x轴的显示位置
        // Forced label count spreads four labels evenly between axis minimum and maximum rather
        // than on data points.
        xAxis.setLabelCount(4, true);
        xAxis.setDrawAxisLine(false);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));// 设置网格线的颜色。
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);


        leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(5, true);
        leftAxis.setGridColor(Color.parseColor("#cccccc"));
        leftAxis.setGridLineWidth(0.5f);

        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        leftAxis.setDrawLabels(true);//设置是否绘制标签
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(false);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));// 设置轴标签的颜色。
        leftAxis.setTextSize(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light)); //设置自定义字体

        //按调用顺序循环：第1个标签显示数值，第4个标签显示数值并附加单位，其余为空
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            // This counter lives as long as the formatter and is shared by every label pass. The
            // output depends on how many calls came before, not on the value. Only calls 1 and 4
            // of each cycle of five get text; a cycle matches the five labels forced on this axis.
            int count = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // One pass of five labels traced: count 0 gives the number and becomes 1; 1 and 2
                // give "" and step to 2 and 3; 3 gives the number with the unit suffix and becomes
                // 4; 4 gives "" and wraps to 0.
                if (count == 0) {
                    count++;
                    return  NumberUtil.format(value, decimals);
                } else if (count == 3) {
                    count++;
                    return  NumberUtil.format(value, decimals) + "%(收益率)";
                }
                // The modulo makes the fifth call reset count to 0, so the next pass starts again
                // at the first label.
                count = (count + 1) % 5;
                return "";
            }
        });

        //----------------------------------------------------

        rightAxis = chart.getAxisRight();
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.setDrawLabels(false);
        rightAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4f), ChartColorUtil.dp2px(context, 3f), 0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setValueLineInside(true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));// 设置网格线的颜色。
        rightAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));// 设置轴标签的颜色。
        rightAxis.setTextSize(10f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light)); //设置自定义字体

        rightAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A fresh two-decimal format per call, e.g. 3.14159 gives "3.14"; right axis
                // labels are switched off above.
                return new DecimalFormat("#0.00").format(value);
            }
        });


        // The same listener is kept in the inherited chartTouchListener field and registered as
        // the chart's gesture listener.
        chartTouchListener = new LinkedChartTouchListener(chart);

        //----------------------------------------------------

        // 设置监听回调
        chart.setOnChartGestureListener(chartTouchListener);
        //手势的监听
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long lastTouchTime;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false at the end lets the chart's own touch handling run after these
                // visibility and highlight changes.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        chart.setLeftVisible(true);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Each new touch turns drag highlighting off again, so only the current
                        // press decides whether it returns.
                        chart.setLeftVisible(true);
                        chart.setHighlightPerDragEnabled(false);
                        lastTouchTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Time is measured from this touch's ACTION_DOWN; a quick swipe under 400
                        // ms keeps highlighting off so the drag scrolls the chart instead.
                        if (System.currentTimeMillis() - lastTouchTime > 400) {
                            //按住超过400毫秒后拖动才允许高亮
                            chart.setHighlightPerDragEnabled(true);
                        }
                        // Y of the move relative to the view: in a view 400 px tall, y = 500 hides
                        // the left marker and y = 120 shows it.
                        final int currentX = (int) event.getY(); //拖动的y值
                        boolean result = currentX <= view.getHeight();
                        chart.setLeftVisible(result);
                        break;
                }
                return false;
            }
        });
        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The highlight is applied first, then forwarded to the listener argument captured
                // from initChart, which must not be null when a value is selected.
                chart.highlightValue(h);
                listener.onValueSelected(e, h);
                new Highlight(h.getX(), 0, -1);
            }

            @Override
            public void onNothingSelected() {
                listener.onNothingSelected();
            }
        });

        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.removeAllLimitLines();

        //刷新重置图表
        chart.invalidate();
    }

    public interface ChartSelectionListener {

        void onValueSelected(Entry e, Highlight h);

        void onNothingSelected();
    }


    /**
     * Replaces the chart's marker with a popup. Its callback receives a day offset, turns it back
     * into a date with baseTime in seconds, and looks up the yield text by that same float.
     */
    public void setDebtMarkerView(final Map yields, long baseTime) {

        NewNoBorderMarkerView mv = new NewNoBorderMarkerView(chart,
                chart.getContext(), R.layout.line_marker_view);
        mv.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float value, String stockType) {
                TextView lineTvContentName = mv.findViewById(R.id.line_tv_content_name);
                TextView lineTvContentCount = mv.findViewById(R.id.line_tv_content_count);
                TextView lineTvContentYieldDesc = mv.findViewById(R.id.line_tv_content_yield_desc);
                TextView lineTvContentYield = mv.findViewById(R.id.line_tv_content_yield);

                lineTvContentCount.setTextColor(context.getResources().getColor(R.color.tv_desc_color));
                lineTvContentName.setText("日期：");
                // Day offset back to seconds, e.g. baseTime 1,600,000,000 and value 2.0 give
                // 1,600,000,000 + 172,800.
                String timeValue = DateUtils2.formatTimestamp(baseTime + Math.round((double) value * 24 * 60 * 60), "yyyy-MM-dd");
                lineTvContentCount.setText(timeValue);

                lineTvContentYieldDesc.setText("收益率：");
                // The lookup uses a boxed Float key, so it only hits when value equals a stored
                // day exactly; otherwise get returns null and the text reads "null%".
                lineTvContentYield.setText((String) yields.get(value) + "%");

            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(mv);

    }



    /**
     * Returns the held array itself, so changes by callers reach the next data load.
     */
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        if (event.type == 1) {
            EventPayload payload = (EventPayload) event.data;
        }
    }


    /**
     * Null or empty input only swaps in the no-data text and returns, leaving any earlier data on
     * the chart. A time or value that fails to parse throws inside the try, so the exception is
     * printed and the chart keeps whatever steps already ran.
     */
    public void setCMarketTrendDataToChart(List<DataListBean> dataList) {
        this.dragEnabled = this.dragEnabled;

        try {
            this.dataList = dataList;

            if (dataList == null || dataList.size() == 0) {
                chart.setNoDataText(getResources().getString(R.string.no_data));
                chart.invalidate();
                return;
            }

            ArrayList<Entry> trendEntries = new ArrayList<>();
            ArrayList<Entry> volumeEntries = new ArrayList<>();

            //获得最大值最小值
            long maxTimeValue = 0;

            long minValue = 0;
            long timeValue;
            long baseTime;
            // First pass finds the earliest and latest timestamps; the earliest becomes the zero
            // point of every day offset.
            for (int i = 0; i < dataList.size(); i++) {
                String time = dataList.get(i).getTime();
                timeValue = Long.parseLong(time);

                // the first time seeds the minimum (it stayed 0, so the axis ran from 1970 and the
                // series sat at its right end)
                if (minValue >= timeValue || minValue == 0) {
                    minValue = timeValue;
                }

                // maxTimeValue starts at 0, so the first non-negative time replaces it.
                if (maxTimeValue <= timeValue) {
                    maxTimeValue = timeValue;
                }


            }


            baseTime = minValue;
            float day = 0;
            Map yields = new HashMap<Float, String>();
            for (int i = 0; i < dataList.size(); i++) {
                String yield = dataList.get(i).getValue();
                timeValue = Long.parseLong(dataList.get(i).getTime());
                // Seconds to fractional days, e.g. a record 129,600 s after the earliest gives
                // 1.5.
                day = (timeValue - baseTime) / (24f * 60 * 60);
                trendEntries.add(new Entry(i, day, Float.parseFloat(yield)));
                // The raw value string is stored, so the popup shows the text as received; two
                // records with the same day keep the later string.
                yields.put(day, dataList.get(i).getValue());
            }

            //底部X轴的设置
            final long finalBaseTime = baseTime;
            chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Inverse of the day computation; rounding the double product back to whole
                    // seconds keeps fractional days from drifting.
                    return DateUtils2.formatTimestamp(finalBaseTime + Math.round((double) value * 24 * 60 * 60), "yyyy-MM-dd");
                }
            });

            ArrayList dataSets = new ArrayList();
            // create a dataset and give it a type
            trendDataSet = new LineDataSet(trendEntries, "分时线");
            trendDataSet.setDrawHighlight(a);
            trendDataSet.setDrawIcons(false);
            trendDataSet.setLineWidth(0.7f);
            trendDataSet.setColor(ContextCompat.getColor(context, R.color.minute_blue));

            trendDataSet.setDrawFilled(true);

            trendDataSet.setXLabels(getXLabels());

            trendDataSet.setFillColor(ContextCompat.getColor(context, R.color.fill_Color));// 设置填充色
            trendDataSet.setHighLightColor(ContextCompat.getColor(context, R.color.highLight_Color));// 设置高亮线的颜色
            trendDataSet.setDrawValues(a);
            trendDataSet.setDrawCircles(false);
            trendDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            trendDataSet.setPrecision(decimals);
            trendDataSet.setBusEventType(1);

            dataSets.add(trendDataSet);
            LineData data = new LineData(dataSets);
            chart.setData(data);

            //标记
            setDebtMarkerView(yields, baseTime);
            chart.setListData(dataList);

            // No left or right offset, so the line spans the full width; 5 dp top and 20 dp bottom
            // leave room for the X labels.
            chart.setViewPortOffsets(0, ChartColorUtil.dp2px(context, 5f), 0, ChartColorUtil.dp2px(context, 20f));

            xAxis.setDrawLabels(true);
            xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color));// 设置轴标签的颜色。
            xAxis.setTextSize(12f);
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light)); //设置自定义字体

            // The X range runs from day 0 to the span in days, e.g. 0 to 30 for a month of data.
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum((maxTimeValue - minValue) / (24f * 60 * 60));
            // Bounds the visible X span by 90 and 10 days, in the argument order the chart method
            // takes.
            chart.setVisibleXRange(90f, 10f);
            xAxis.setGranularity(1);
            // Resetting the viewport matrix to identity drops zoom and pan left from earlier data
            // before scrolling.
            chart.getViewPortHandler().refresh(new Matrix(), chart, true);


            chart.setAutoScaleMinMaxEnabled(true);
            chart.invalidate();
            // Scrolls to the last day so the newest yield is in view.
            chart.moveViewToX((maxTimeValue - minValue) / (24f * 60 * 60));
            // The Handler repeats autoscale, notifyDataSetChanged and invalidate 100 ms later.
            handler.sendEmptyMessageDelayed(0, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread building the view. Any message,
     * whatever its what value, triggers the same redraw.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                chart.setAutoScaleMinMaxEnabled(true);
                chart.notifyDataSetChanged();
                chart.invalidate();

        }
    };

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Only takes effect at the next data load, where getXLabels is read into the data set.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }
}
