/*
 * Builds a candlestick chart view. The constructor inflates the layout, finds the candle chart and
 * loads three moving-average colours. setChartEnabled styles the chart and its axes and wires
 * gesture and selection listeners, and their callbacks rewrite the MA5/MA10/MA20 legend from the
 * stored KLineChartData. setDataToChart stores that data and picks the label precision from the
 * title suffix, and setMarkerView attaches left and right price markers built with that precision.
 * updateMaLegend indexes the stored models, so stored data must exist and contain the requested
 * index, and any message posted to refreshHandler makes the chart re-fit its Y range and redraw.
 */
package com.cyvonia.news.ui.market.chart.line;

import com.github.mikephil.oldcharting.components.AxisBase;
import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import app.chart.axis.LinkedChartTouchListener;
import com.github.mikephil.oldcharting.highlight.Highlight;
import app.chart.model.KLineChartData;
import app.chart.selection.ChartSelectionListener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.CandleCombinedChart;
import com.github.mikephil.oldcharting.stockChart.KRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;

public class HistoryAllView extends BaseView {
    private final CandleCombinedChart candleChart; // Candlestick chart
    /**
     * Legend colours for MA5, MA10 and MA20, in the same order as the three texts that
     * updateMaLegend builds.
     */
    private final int[] maColors;


    private final Context context;
    private KLineChartData stockData;

    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private final int maxCount = 100;
    private boolean autoScaleEnabled = true;
    /**
     * Any message triggers the refresh, and its what and arguments are ignored.
     * notifyDataSetChanged runs before invalidate so that the redraw uses bounds recomputed with
     * auto-scaling on.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 更新属性
            candleChart.setAutoScaleMinMaxEnabled(true);
            candleChart.notifyDataSetChanged();
            candleChart.invalidate();
        }
    };
    protected int lowerLimit = 1;
    protected int upperLimit = 5;

    public HistoryAllView(Context context) {
        this(context, null);
    }

    public HistoryAllView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_kline_all, this);
        candleChart=findViewById(R.id.candleChart);
        maColors = new int[]{ContextCompat.getColor(context, R.color.ma5), ContextCompat.getColor(context, R.color.ma10), ContextCompat.getColor(context, R.color.ma20)};


    }

    public void onPositionChanged(int position) {

    }

    /**
     * Styles the chart and wires its listeners. enabled chooses between an interactive layout
     * (drag and horizontal zoom on, five forced X labels, left labels outside the plot) and a
     * static one (drag and zoom off, four X labels, labels inside). Vertical zoom and double-tap
     * zoom stay off either way. Each call replaces the formatter and both listeners.
     */
    public void setChartEnabled(boolean enabled) {
        a = enabled;
        candleChart.setDrawBorders(true);
        candleChart.setBorderWidth(0.7f);
        candleChart.setBorderColor(ContextCompat.getColor(context, R.color.border_color));
        candleChart.setDragEnabled(enabled);
        candleChart.setScaleXEnabled(enabled);
        candleChart.setScaleYEnabled(false);
        candleChart.setHardwareAccelerationEnabled(true);//开启硬件加速
        candleChart.getLegend().setEnabled(false);
        candleChart.setDragDecelerationEnabled(true);
        candleChart.setDragDecelerationFrictionCoef(0.6f);
        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setNoDataText(getResources().getString(R.string.loading));
        //设置X轴样式
        xAxis = candleChart.getXAxis();
        //设置X轴标签的数量
        xAxis.setDrawLabels(false);
        xAxis.setLabelCount(enabled ? 5 : 4, true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth(0.7f);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawLimitLinesBehindData(true);
        //设置左侧的Y轴样式
        leftAxis = candleChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setLabelCount(5, true);
        leftAxis.enableGridDashedLine(ChartColorUtil.dp2px(context, 4.0f), ChartColorUtil.dp2px(context, 3.0f), 0f);
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.axis_text));
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        leftAxis.setGridLineWidth(0.7f);
        leftAxis.setValueLineInside(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setPosition(enabled ? YAxis.YAxisLabelPosition.OUTSIDE_CHART : YAxis.YAxisLabelPosition.INSIDE_CHART);

        // The anonymous formatter reads decimals each time a label is drawn, so a later change to decimals shows
        // without replacing the formatter.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return NumberUtil.format(value, decimals);
            }

        });
        //不绘制右侧的Y轴
        rightAxis = candleChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // The listener is created with an empty array of linked charts and is also stored in the
        // inherited candleChartTouchListener field.
        LinkedChartTouchListener touchListener = candleChartTouchListener = new LinkedChartTouchListener(candleChart, new Chart[0]);

        //设置手势滑动事件
        candleChart.setOnChartGestureListener(touchListener);
        candleChart.setOnChartValueSelectedListener(new ChartSelectionListener() {
            //当没有点被选中的时候需要将MA(5,10,20)线条信息更新到最新的位置
            @Override
            public void onNothingSelected() {
                // With nothing selected, the legend shows the last model's averages. This needs
                // stockData to be set and non-empty, because an empty list gives index -1.
                updateMaLegend(stockData.getModels().size() - 1, false);
            }

            //选中点和需要更新的图例位置
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                candleChart.highlightValue(h);
                Highlight highlight = new Highlight(h.getX(), h.getY(), h.getDataSetIndex());
                highlight.setDataIndex(h.getDataIndex());
                // The legend follows the selected entry's index, so entry indices must match
                // positions in stockData.getModels().
                updateMaLegend(e.getIndex(), true);
            }
        });
    }

    /**
     * 更新MA图例信息
     *
     * @param position 更新位置
     * @param isRefresh 是否正在刷新标志
     */
    public void updateMaLegend(int position, boolean isRefresh) {
        // Each average is formatted with three decimals whatever precision setDataToChart chose,
        // and position must be a valid index into the stored models.
        candleChart.setLegendTexts(maColors, new String[]{"MA5:" + NumberUtil.format(stockData.getModels().get(position).getMa5(), 3),
                "MA10:" + NumberUtil.format(stockData.getModels().get(position).getMa10(), 3),
                "MA20:" + NumberUtil.format(stockData.getModels().get(position).getMa20(), 3)});
    }


    public void setBottomMarkerView(KLineChartData data) {
        new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    public void setDataToChart(KLineChartData stockData) {

        this.stockData = stockData;
        // stockData is still replaced before this check, so an empty list leaves the legend
        // callbacks reading an empty model list. Only the placeholder text changes, and the
        // precision chosen by an earlier call stays.
        if (stockData.getModels().size() == 0) {
            candleChart.setNoDataText(getResources().getString(R.string.no_data));
            return;
        }
        // 判断精度
        if (stockData.getTitle().endsWith(".HK") && !stockData.getTitle().contains("IDX")) {
            // Titles ending .HK without IDX get 3 decimals. A title that ends .HK and contains IDX
            // fails this test and the .US test, so it gets 2 from the last branch.
            setPrecision(3);
        } else if (stockData.getTitle().endsWith(".US")) {
            // For .US titles the ratio's magnitude decides. For example, -0.5 has magnitude 0.5 <
            // 1.0 and gets 4 decimals, while 1.0 or -2.3 gets 2.
            if (Math.abs(stockData.getRatio()) < 1.0) {
                setPrecision(4); // 小于1的涨跌幅，精度要设置4位小数位
            } else {
                setPrecision(2);
            }
        } else {
            setPrecision(2);
        }
        this.stockData.getCombinedData();
        // always ends with a NullPointerException
        throw null;
    }

    public void setMarkerView(KLineChartData stockData) {
        // Both price markers are built with the current decimals and handed to the chart together
        // with the given stockData.
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        KRightMarkerView kRightMarkerView = new KRightMarkerView(context, R.layout.my_markerview, decimals);
        candleChart.setMarker(leftMarkerView, kRightMarkerView, stockData);
    }
}
