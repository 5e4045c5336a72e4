/*
 * Shows a volume bar series from stock.kline.KLineChartData in an inflated bar chart, with a
 * legend, a top marker that fills in row details and a date callback for selections.
 * configureChart has to run first: it assigns the axis fields and the inherited gestureListener,
 * which bindStockData dereferences and casts to BarChartGestureListener. bindStockData then stores
 * the data and, unless it is empty, sets the axis range, precision, markers, label count, limit
 * line and initial scroll. Taps reach onIndexSelected, which redraws the legend, and
 * OnSelectDateListener, which gets getBond_name() of the chosen row from getModels().
 */
package com.cyvonia.news.ui.column.chart.bar.amarket;

import com.github.mikephil.oldcharting.formatter.VolFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.components.LimitLine;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.CombinedData;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.KRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;

import java.math.BigDecimal;
import java.util.List;

import app.chart.model.FloatValueFormatter;

public class BarChartView extends BaseChartView {


    /**
     * 当前指标：1不显示、2MACD、3KDJ、4BOLL、5RSI，其余为成交量
     */
    protected int indicatorType = 1;
    protected int maxLabelCount = 5;

    /**
     * Null until bindStockData runs. updateLegend and the selection callbacks read it without a
     * null check, so they must not fire before a bind.
     */
    private stock.kline.KLineChartData stockData;
    /**
     * Three colors, taken in order for the three legend texts of each indicator case in
     * updateLegend.
     */
    private final int[] maColors;
    /** 右侧轴 */
    private YAxis rightAxis;
    /** 左侧轴 */
    private YAxis leftAxis;
    /** x轴 */
    private XAxis xAxis;
    /** 是否添加限制线 */
    private boolean addLimitLine = true;
    private final int visibleCount = 100;
    private final boolean autoScale = true;

    private final Context context;
    /**
     * Found by id in the inflated layout, so R.layout.view_kline_bar must contain R.id.barchart as
     * a MyBarChart.
     */
    private final MyBarChart barChart;
    /**
     * 选择日期监听
     */
    private OnSelectDateListener selectDateListener;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflating with this as the root attaches the layout to this view, which is what lets
        // findViewById below find the chart.
        LayoutInflater.from(context).inflate(R.layout.view_kline_bar, this);
        barChart =  findViewById(R.id.barchart);
        maColors = new int[]{ContextCompat.getColor(context, R.color.ma5), ContextCompat.getColor(context, R.color.ma10),
                ContextCompat.getColor(context, R.color.ma20)};

    }

    /**
     * Picks the legend text by indicatorType. Each indicator value is formatted to three decimals,
     * or shown as "--" when its list is too short; for example, a DIFF list of size 3 with index 5
     * shows "DIFF:--". The size check only catches indices past the end, so a negative index still
     * reaches get.
     */
    private void updateLegend(int index) {
        switch (indicatorType) {
            case 1:
                // Case 1 clears the legend to an empty string in the label color.
                barChart.setLegendText(ContextCompat.getColor(context, R.color.label_text), "");
                break;
            case 2:

                barChart.setLegendTexts(maColors, new String[]{
                        "DIFF:" + (stockData.getDifList().size() > index ? NumberUtil.format(((Entry) stockData.getDifList().get(index)).getY(), 3) : "--"),
                        "DEA:" + (stockData.getDeaList().size() > index ? NumberUtil.format(((Entry) stockData.getDeaList().get(index)).getY(), 3) : "--"),
                        "MACD:" + (stockData.getMacdList().size() > index ? NumberUtil.format(((Entry) stockData.getMacdList().get(index)).getY(), 3) : "--")});
                break;
            case 3:

                barChart.setLegendTexts(maColors, new String[]{
                        "K:" + (stockData.getKdjKList().size() > index ? NumberUtil.format(((Entry) stockData.getKdjKList().get(index)).getY(), 3) : "--"),
                        "D:" + (stockData.getKdjDList().size() > index ? NumberUtil.format(((Entry) stockData.getKdjDList().get(index)).getY(), 3) : "--"),
                        "J:" + (stockData.getKdjJList().size() > index ? NumberUtil.format(((Entry) stockData.getKdjJList().get(index)).getY(), 3) : "--")});
                break;
            case 4:

                barChart.setLegendTexts(maColors, new String[]{
                        "UPPER:" + (stockData.getBollUpperList().size() > index ? NumberUtil.format(((Entry) stockData.getBollUpperList().get(index)).getY(), 3) : "--"),
                        "MID:" + (stockData.getBollMiddleList().size() > index ? NumberUtil.format(((Entry) stockData.getBollMiddleList().get(index)).getY(), 3) : "--"),
                        "LOWER:" + (stockData.getBollLowerList().size() > index ? NumberUtil.format(((Entry) stockData.getBollLowerList().get(index)).getY(), 3) : "--")});
                break;
            case 5:

                barChart.setLegendTexts(maColors, new String[]{
                        "RSI6:" + (stockData.getRsi6List().size() > index ? NumberUtil.format(((Entry) stockData.getRsi6List().get(index)).getY(), 3) : "--"),
                        "RSI12:" + (stockData.getRsi12List().size() > index ? NumberUtil.format(((Entry) stockData.getRsi12List().get(index)).getY(), 3) : "--"),
                        "RSI24:" + (stockData.getRsi24List().size() > index ? NumberUtil.format(((Entry) stockData.getRsi24List().get(index)).getY(), 3) : "--")});
                break;
            default:
                // Unlike the indicator cases, this reads stockData.getModels() without a size check, so
                // index must be below its size.
                barChart.setLegendText(ContextCompat.getColor(context, R.color.label_text), getResources().getString(R.string.vol_name) + NumberUtil.formatVolume(context, stockData.getStockCode(), stockData.getModels().get(index).getVolume()));
                break;
        }
    }
    /**
     * The marker reads its row from stockData.getModels() using the float given to the callback, cast to
     * int, so that float must be a whole position within the list. It reads the list passed here,
     * not the field.
     */
    private void setTopMarkerView(final stock.kline.KLineChartData stockData){
        // A new marker is built on each call, and setMarker replaces the previous one on the
        // chart.
        NewMarkerView marker = new NewMarkerView(barChart, barChart.getContext(), R.layout.line_marker_scatter_view);
        marker.setCallBack(new NewMarkerView.MarkerCallBack() {
            @Override
            public void onContentChanged(float value, String text) {
                // Views are looked up on every content change, so the marker layout must hold all
                // six ids.
                final TextView line_tv_content_name = marker.findViewById(R.id.line_tv_content_name);
                final TextView line_tv_content_date = marker.findViewById(R.id.line_tv_content_date);
                final TextView tv_scale_name = marker.findViewById(R.id.tv_scale_name);
                final TextView line_tv_content_yield = marker.findViewById(R.id.line_tv_content_yield);
                final TextView tv_num_name = marker.findViewById(R.id.tv_num_name);
                final TextView line_tv_content_year = marker.findViewById(R.id.line_tv_content_year);
                line_tv_content_name.setText("日期");
                line_tv_content_date.setText(stockData.getModels().get((int)value).getBond_name());
                tv_scale_name.setText("发行规模");
                line_tv_content_yield.setText(stockData.getModels().get((int)value).getYields());
                tv_num_name.setText("笔数");
                line_tv_content_year.setText(stockData.getModels().get((int)value).getField_tip());
            }
        });
        barChart.setMarker(marker);
    }
    /**
     * Maps a data length to a width by bands checked from the top. For example, 450 fails 800 and
     * 500 and meets 300, giving 5.5, while anything under 100, including 0 or a negative value,
     * gives 0.1.
     */
    public float getBarWidth(float dataLength){
        if (dataLength >= 800){
            return 12f;
        }else if (dataLength >= 500){
            return 8f;
        }else if (dataLength >= 300){
            return 5.5f;
        }else if (dataLength >= 150){
            return 2f;
        }else if (dataLength >= 100){
            return 1.5f;
        }else {
            return 0.1f;
        }
    }
    /**
     * Goes through Double.toString so BigDecimal gets the decimal text rather than the exact
     * binary value, then rounds half up to scale places; safeDivide(5, 2.0, 2) gives 2.50,
     * returned as 2.5. A negative scale returns 0.0. A zero divisor makes BigDecimal throw
     * ArithmeticException, and NaN or infinite input fails in the BigDecimal constructor.
     */
    public double safeDivide(double dividend, double divisor, int scale) {
        if (scale < 0) {
            return 0.0;
        }
        BigDecimal dividend4Rat = new BigDecimal(Double.toString(dividend));
        BigDecimal divisor4Rat = new BigDecimal(Double.toString(divisor));
        return dividend4Rat.divide(divisor4Rat, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Sets up chart behavior, axes and listeners once; bindStockData relies on the axis fields and
     * gestureListener assigned here. enableSelect also controls dragging, and it is stored in the
     * inherited selectEnabled.
     */
    public void configureChart(boolean enableSelect) {
        this.selectEnabled = enableSelect;
        barChart.setDragEnabled(enableSelect);// 拖拽
        // Both scale directions are off here. bindStockData still zooms programmatically and then
        // disables scaling as a whole.
        barChart.setScaleXEnabled(false);// x轴缩放
        barChart.setScaleYEnabled(false);// y轴缩放
        barChart.setHardwareAccelerationEnabled(true);

        barChart.getLegend().setEnabled(false);
        barChart.setDragDecelerationEnabled(true);
        barChart.setDragDecelerationFrictionCoef(0.6f);// 抬手后,图表减速移动持续的大致时间 (0-1) 值越大  多次滑动后可滑动距离越大
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setNoDataText(getResources().getString(R.string.loading));

        xAxis = barChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        // Four forced labels is only the starting count; bindStockData resets it from the number
        // of rows.
        xAxis.setLabelCount(4, true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        /* BAR左侧轴*/
        leftAxis = barChart.getAxisLeft();
        // A floor of 0 keeps bars rising from the baseline. bindStockData sets it again along with
        // the maximum.
        leftAxis.setAxisMinimum(0f); //设置y轴的最小值
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4f), com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 3f), 0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.parseColor("#868686"));
        leftAxis.setDrawLabels(false);
        leftAxis.setLabelCount(4, true);
        leftAxis.setValueLineInside(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        /* 右侧轴*/
        rightAxis = barChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(6, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4f), com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 3f), 0f);

        // The listener gets selectDateListener and stockData as they are now, possibly null. Later
        // values are pushed to it by setOnSelectDateListener and bindStockData.
        gestureListener = new BarChartGestureListener(barChart,selectDateListener,stockData);
        barChart.setOnChartGestureListener(gestureListener);
        // Lets the highlight follow the finger while dragging.
        barChart.setHighlightPerDragEnabled(true);
        barChart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {

            // 点击空白处回调的方法
            @Override
            public void onNothingSelected() {
                // Falls back to the last position of stockData.getModels(), the same one bindStockData
                // shows first.
                onIndexSelected(stockData.getModels().size() - 1, false);
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                barChart.highlightValue(h);
                Highlight highlight = new  Highlight(h.getX(), 0, h.getIndex());
                highlight.setDataIndex(1);
                // e.getIndex() is used as the position in stockData.getModels() for both the legend and the
                // reported date, so it must be in range.
                int index = e.getIndex();
                onIndexSelected(index, true);
                // With no listener set, a selection still updates the legend but reports nothing.
                if (selectDateListener != null){
                    selectDateListener.onSelectDate(stockData.getModels().get(e.getIndex()).getBond_name());
                }
            }
        });
    }

    /**
     * Stores the data and rebuilds the chart from it. index must be 0 or more. It scales the moveViewToX
     * call below and is captured by the bar value formatter.
     */
    public void bindStockData(stock.kline.KLineChartData stockData, final int index) {
        // Stored before the empty check, so the legend and selection callbacks see the new data
        // even when the chart is cleared.
        this.stockData = stockData;
        // Empty data clears the chart and shows the no-data text. It returns before the axes,
        // markers, formatters and the gesture listener's data are touched.
        if (stockData.getModels().size() == 0){
            barChart.setNoDataText(getResources().getString(R.string.no_data));
            barChart.setData(null);
            barChart.invalidate();
            return;
        }
        // Left axis labels are formatted by VolFormatter for this stock code.
        leftAxis.setValueFormatter(new VolFormatter(context, stockData.getStockCode()));

        leftAxis.setAxisMinimum(0f); // 设置y轴的最小值
        // With getMaxValue() and getMinValue() both 0 the max is fixed at 2 so the axis is not flat. Otherwise getMaxValue() is
        // padded by a tenth of getMaxValue() - getMinValue(), e.g. getMaxValue() = 50 and getMinValue() = 10 give 54. Equal nonzero values
        // get no padding.
        if (this.stockData.getMaxValue() == this.stockData.getMinValue() && this.stockData.getMaxValue() == 0f){
            leftAxis.setAxisMaximum(2f); // 设置y轴的最大值
        }else {
            leftAxis.setAxisMaximum(this.stockData.getMaxValue() + ((this.stockData.getMaxValue()-this.stockData.getMinValue()) / 10)); // 设置y轴的最大值
        }
        // Precision depends on the symbol stockData.getStockCode(). ".HK" without "IDX" takes 3, and ".US"
        // takes 4 when |getAverageValue()| is below 1, else 2. Everything else takes 2. It must be set before
        // the label width and the marker views below read it.
        if (stockData.getStockCode().endsWith(".HK") && !stockData.getStockCode().contains("IDX")){
            setPrecision(3);
        } else if (stockData.getStockCode().endsWith(".US")) {
            if (Math.abs(stockData.getAverageValue()) < 1){
                setPrecision(4);
            }else {
                setPrecision(2);
            }
        }else {
            setPrecision(2);
        }

        // Three-part data where only the first part holds stockData.getVolumeData(). The other two start
        // empty.
        CombinedData combinedData = new CombinedData(); // 总数据
        combinedData.setData(new com.github.mikephil.oldcharting.data.BarData(this.stockData.getVolumeData()));
        combinedData.setData(new LineData());
        combinedData.setData(new com.github.mikephil.oldcharting.data.CandleData());

        // Data must be set before the zoom and getBarData() calls below, which work on the chart's
        // current data.
        barChart.setData(combinedData);

        // 初始化设置可见数目
        float barCount = stockData.getVolumeData().getValues().size() / 20f;
        barChart.zoom(barCount, 1f,0f,0f);
        // Disables user scaling after the programmatic zoom, so the user cannot rescale the chart.
        barChart.setScaleEnabled(false);
        // The x axis ends one past index.
        xAxis.setAxisMaximum(index + 1f);
        barChart.setTouchEnabled(true);

        barChart.setDragEnabled(true);
        // Limits the visible x range to between 20 and 24 units.
        barChart.setVisibleXRange(20, 24);
        float barWidth = barChart.getBarData().getBarWidth();

        safeDivide(index, 2.0, 2);
        // Index 0 leaves the view where it is. Otherwise the offset is barWidth plus three
        // sevenths of it, times index; for example, a bar width of 0.7 and index 5 give (0.7 +
        // 0.3) * 5 = 5.0.
        if (index != 0){
            barChart.moveViewToX((barWidth + ((barChart.getBarData().getBarWidth()/7f)*3f)) * index);
        }

       // Reads the field through BarChartView.this when labels are drawn, unlike the top marker,
       // so it follows any later bind.
       barChart.getXAxis().setValueFormatter(new com.github.mikephil.oldcharting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // Position in stockData.getDataList() relative to getBarWidth(). The int cast truncates toward zero,
                // so with getBarWidth() = 0 a value of 3.6 gives 3 and -0.5 gives 0. Anything outside the
                // list draws an empty label.
                int i = (int)(value - BarChartView.this.stockData.getBarWidth());
                if (i >= 0 && i < BarChartView.this.stockData.getDataList().size()){
                    return BarChartView.this.stockData.getDataList().get(i).getDate_time();
                }else {
                    return "";
                }
            }
        });

        // Widest expected label: at least "###0", or getAverageValue() formatted at the current precision plus
        // one extra character. Half the result goes to both sides of setViewPortOffsets and to the x axis through
        // setLabelInset.
        float maxLableWidth = com.github.mikephil.oldcharting.utils.Utils.calcTextWidth(labelPaint, "###0");
        float lW2 = com.github.mikephil.oldcharting.utils.Utils.calcTextWidth(labelPaint, NumberUtil.format(stockData.getAverageValue() + "", precision)+"#");
        if (lW2>maxLableWidth){
            maxLableWidth = lW2;
        }
        // The measured width is then passed through dp2px before it is split between the two
        // sides.
        maxLableWidth = com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, maxLableWidth);
        // Uses half the label width on the left and right, 15 dp on top and 20 dp at the bottom.
        barChart.setViewPortOffsets(maxLableWidth/2, com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 15f), maxLableWidth/2, com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 20f));
        // These marker views read precision, so they must follow the setPrecision call above.
        setMarkerView(this.stockData);
        setBottomMarkerView(this.stockData);
        setTopMarkerView(this.stockData);
        barChart.getXAxis().setLabelInset(maxLableWidth/2);
        // Label width is set to the full screen width in pixels.
        barChart.getXAxis().setLabelWidth(context.getResources().getDisplayMetrics().widthPixels);
        // The legend starts at the last row of getModels().
        onIndexSelected(stockData.getModels().size() - 1, false);
        getBarWidth(stockData.getRawEntries().size());
        // Every path of this formatter returns an empty string, so no value text is drawn above
        // the bars. index is captured from the method argument.
        barChart.getBarData().setValueFormatter(new FloatValueFormatter() {
            @Override
            public String formatValue(float value) {
                app.chart.dataset.DataSetStyle dataSet1 = ((CombinedData) barChart.getData()).getBarData().getDataSets().get(0);
                List<Integer> dataSet = dataSet1.getEntries();
                int size = dataSet.size();
                for (int i = 0; i < size; i++) {
                    if (dataSet.get(i) == Color.parseColor("#FF740C") && index == i) {
                        return "";
                    }
                }
                return "";
            }
        });
        barChart.getBarData().setValueTextColor(Color.parseColor("#282828"));
        barChart.getBarData().setValueTextSize(12f);
        // Sets the same CombinedData again after its bar data was styled.
        barChart.setData(combinedData);
        ((BarChartGestureListener) gestureListener).setStockData(stockData);

        // Label count follows row count: under 6 gives 1, 6 to 8 gives 2, 9 to 11 gives 3, and 12
        // or more gives 4. For example, 10 rows show 3 labels.
        if (stockData.getModels().size() < 6){
            xAxis.setLabelCount(1, true);
        }else if (6 <= stockData.getModels().size() && stockData.getModels().size() < 9){
            xAxis.setLabelCount(2, true);
        }else if (9 <= stockData.getModels().size() && stockData.getModels().size() < 12){
            xAxis.setLabelCount(3, true);
        }else {
            xAxis.setLabelCount(4, true);
        }
        // Hands the view port a fresh identity Matrix with invalidate false, so this step requests
        // no redraw of its own.
        barChart.getViewPortHandler().refresh(new Matrix(), barChart, false);
        // Clearing first keeps repeated binds from stacking limit lines.
        leftAxis.removeAllLimitLines();
        leftAxis.setDrawLimitLinesBehindData(true);
        // Same formula as the nonzero left axis max, so the line sits at that max. When getMaxValue() and
        // getMinValue() are both 0 the line is at 0 while the max is 2.
        LimitLine ll_100 = new LimitLine(stockData.getMaxValue() + ((stockData.getMaxValue()-stockData.getMinValue()) / 10), "");
        ll_100.setLineWidth(0.5f);
        ll_100.setTextSize(10f);
        ll_100.setLineColor(Color.parseColor("#b1b1b1"));
        ll_100.setTextColor(Color.parseColor("#cccccc"));
        ll_100.setTextStyle(Paint.Style.FILL);
        ll_100.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll_100.getLimit();
        // Controlled by setAddLimitLined, which is true by default.
        if (addLimitLine)  {leftAxis.addLimitLine(ll_100);}
        // The size check always holds here because empty data returned earlier. Only getFirstMonthIndex() == -1
        // takes the plain redraw.
        if (stockData.getModels().size() > 0 && stockData.getFirstMonthIndex() != -1){
            // Scrolls so the view starts one past getFirstMonthIndex().
            barChart.moveViewToX(stockData.getFirstMonthIndex() + 1);
        }else{
            barChart.invalidate();
        }

    }

    /**
     * Refreshes the legend for index through updateLegend. Both selection callbacks and
     * bindStockData come through here.
     */
    public void onIndexSelected(int index, boolean isShowMarker) {
        updateLegend(index);
    }
    public void setAddLimitLined(boolean addLimitLine) {
        this.addLimitLine = addLimitLine;
    }

    /**
     * Gives the bottom marker and the data to MyBarChart with the date time type. bindStockData
     * calls this on every non-empty bind.
     */
    public void setBottomMarkerView(stock.kline.KLineChartData stockData){
        BarBottomMarkerView barBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        barChart.setBottomMarker(barBottomMarkerView, stockData, TimeType.TIME_DATE);
    }

    public void setMarkerView(stock.kline.KLineChartData stockData) {
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, precision);
        KRightMarkerView rightMarkerView = new KRightMarkerView(context, R.layout.my_markerview, precision);
    }

    /**
     * If configureChart has already built the gesture listener, it is updated too. Otherwise
     * configureChart passes this field when it builds the listener.
     */
    public void setOnSelectDateListener(OnSelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
        if (gestureListener != null){
            ((BarChartGestureListener) gestureListener).setSelectDateListener(selectDateListener);
        }

    }

    /**
     * Receives getBond_name() of the selected row, from both the chart's value-selected callback
     * and the gesture listener's gesture end.
     */
    public interface OnSelectDateListener {
        void onSelectDate(String date);
    }

    public Handler handler = new Handler() {
        public void handleMessage(Message message) {
        }
    };
}
