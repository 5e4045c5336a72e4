/*
 * Builds and drives a scrolling bar chart of one data set in which only one chosen position is
 * labelled. setupChart styles the axes, sets up touch handling and attaches a selection listener
 * that refreshes the legend. updateChart then does the following in order: it loads a
 * KLineChartData's bar data set into a CombinedData, fixes the view at 20 visible bars, labels
 * only the bar at topIndex, sizes the side padding from the ratio text, installs markers and adds
 * a limit line above the maximum. setupChart must run first, because it assigns the axis fields
 * that updateChart uses. The klineData field is set by updateChart and read later by the legend
 * and listener code. A delayed handler message then turns on auto-scaling and animates the chart.
 */
package com.cyvonia.news.ui.market.chart.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.components.LimitLine;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.CandleData;
import com.github.mikephil.oldcharting.data.CombinedData;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.KRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.utils.LogHelper;

import app.chart.model.FloatValueFormatter;

public class BarChartView extends BaseChartView {

    /**
     * The MyBarChart found in the inflated layout; every setup, update and marker call acts on
     * this one instance.
     */
    private final MyBarChart chart;

    private final Context context;
    private final int maxVisibleCount = 100;


    /**
     * The data last passed to updateChart, kept for the legend and the selection listener; it
     * stays null until updateChart runs, so a selection event before that has no data to read.
     */
    private app.chart.model.KLineChartData klineData;
    /**
     * Three colors in the order ma5, ma10, ma20; updateLegend pairs them by position with its
     * three-string label arrays, so the first label gets the ma5 color.
     */
    private final int[] maColors;
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private boolean autoScale = true;


    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_kline_bar_1, this);
        chart = findViewById(R.id.barchart);
        maColors = new int[]{
                ContextCompat.getColor(context, R.color.ma5),
                ContextCompat.getColor(context, R.color.ma10),
                ContextCompat.getColor(context, R.color.ma20)
        };
    }

    /**
     * A Handler created without a looper is bound to the constructing thread's looper. Every
     * message, whatever its what value, turns on auto min/max scaling, refreshes the chart and
     * animates the x direction over 1000 ms.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.animateX(1000);
        }
    };
    /**
     * Selects the branch in updateLegend; with the default 1 the legend text is empty.
     */
    protected int indicatorType = 1;
    protected int indicatorCount = 5;


    /**
     * Clears the chart and applies the static styling. It records fullscreen in the inherited
     * fullScreen field, and dragging follows that flag until updateChart turns dragging on
     * regardless. It must be called before updateChart, which dereferences xAxis and leftAxis.
     */
    public void setupChart(boolean fullscreen) {
        chart.clear();
        fullScreen = fullscreen;
        chart.setDragEnabled(fullscreen);
        // Pinch scaling is off on both axes, so the bar width comes only from the zoom and visible
        // range that updateChart sets.
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setHardwareAccelerationEnabled(true);
        //关闭图例
        chart.getLegend().setEnabled(false);

        //关闭惯性滑动
        chart.setDragDecelerationEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.6f);
        chart.setDoubleTapToZoomEnabled(false);

        // Placeholder shown until data arrives; updateChart replaces it with the no-data text when
        // the model list is empty.
        chart.setNoDataText(getResources().getString(R.string.loading));


        // The axes are cached in fields so updateChart can change their ranges, formatters and
        // limit lines later.
        xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.label_text));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.grid_color));
        xAxis.setGridLineWidth(0.7f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setTextSize(10f);
        // This second text color call comes after the one above, so the tv_desc color is the one
        // the x labels end up with.
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.tv_desc_color_868686));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.oswald_light));

        leftAxis = chart.getAxisLeft();
        // Only a starting value; updateChart resets both the minimum and the maximum from the
        // loaded data.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);

        leftAxis.enableGridDashedLine(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4f),
                com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 3f), 0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.parseColor("#868686"));
        leftAxis.setDrawLabels(false);
        // The second argument forces exactly 4 evenly spaced label positions, even though the
        // labels themselves are hidden.
        leftAxis.setLabelCount(4, true);
        leftAxis.setValueLineInside(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(6, true);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGridColor(ContextCompat.getColor(context, R.color.grid_color));
        rightAxis.setGridLineWidth(0.7f);
        rightAxis.enableGridDashedLine(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4f),
                com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 3f), 0f);



        gestureListener = new app.chart.axis.LinkedChartTouchListener(chart);
        chart.setOnChartGestureListener(gestureListener);
        // Returning false leaves every event for the chart's own handling. The listener only
        // switches highlight-on-drag: each press turns it off, and it turns on for moves that come
        // more than 400 ms after the press, so a quick swipe scrolls while a long press then drag
        // moves the highlight.
        chart.setOnTouchListener(new View.OnTouchListener() {
            private long downTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        chart.setHighlightPerDragEnabled(false);
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        long nowTime = System.currentTimeMillis();
                        if (nowTime - downTime > 400){//按住超过400ms后,拖动时显示高亮
                            chart.setHighlightPerDragEnabled(true);
                        }
                }
                return false;
            }
        });
        // Both callbacks end in highlightLegend, so the legend follows the selection and falls
        // back to the last model when nothing is selected.
        chart.setOnChartValueSelectedListener(new app.chart.selection.ChartSelectionListener() {
            @Override
            public void onNothingSelected() {
                // With nothing selected, the legend shows the last item of getModels().
                highlightLegend(klineData.getModels().size() - 1, false);
            }

            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                chart.highlightValue(highlight);
                Highlight h = new Highlight(highlight.getX(), 0, highlight.getIndex());
                h.setDataIndex(1);
                // The legend position comes from the entry's own index, not from the highlight's x
                // value.
                highlightLegend(entry.getIndex(), true);
            }
        });
    }


    /**
     * indicatorType 1 shows an empty legend, 2 to 5 show three series values each, and any other
     * value shows the volume of item pos. A series shorter than pos + 1 shows "--" instead of
     * throwing. The volume branch has no such check and needs pos < getModels().size().
     */
    private void updateLegend(int pos) {

        if (indicatorType == 1) {
            chart.setLegendText(ContextCompat.getColor(context, R.color.label_text), "");
        } else if (indicatorType == 2) {
            chart.setLegendTexts(maColors, new String[]{
                    "DIFF:" + (klineData.getDifValues().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getDifValues().get(pos)).getY(), 3)),
                    "DEA:" + (klineData.getDeaValues().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getDeaValues().get(pos)).getY(), 3)),
                    "MACD:" + (klineData.getMacdValues().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getMacdValues().get(pos)).getY(), 3))
            });
        } else if (indicatorType == 3) {
            chart.setLegendTexts(maColors, new String[]{
                    "K:" + (klineData.getKdjKValues().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getKdjKValues().get(pos)).getY(), 3)),
                    "D:" + (klineData.getKdjDValues().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getKdjDValues().get(pos)).getY(), 3)),
                    "J:" + (klineData.getKdjJValues().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getKdjJValues().get(pos)).getY(), 3))
            });
        } else if (indicatorType == 4) {
            chart.setLegendTexts(maColors, new String[]{
                    "UPPER:" + (klineData.getUpperBand().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getUpperBand().get(pos)).getY(), 3)),
                    "MID:" + (klineData.getMiddleBand().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getMiddleBand().get(pos)).getY(), 3)),
                    "LOWER:" + (klineData.getLowerBand().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getLowerBand().get(pos)).getY(), 3))
            });
        } else if (indicatorType == 5) {
            chart.setLegendTexts(maColors, new String[]{
                    "RSI6:" + (klineData.getRsiValues1().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getRsiValues1().get(pos)).getY(), 3)),
                    "RSI12:" + (klineData.getRsiValues2().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getRsiValues2().get(pos)).getY(), 3)),
                    "RSI24:" + (klineData.getRsiValues3().size() <= pos ? "--" : NumberUtil.format(((Entry) klineData.getRsiValues3().get(pos)).getY(), 3))
            });
        } else {
            // The title is passed with the volume so formatVolume can choose the unit; pos must be
            // a valid position in getModels().
            chart.setLegendText(
                    ContextCompat.getColor(context, R.color.label_text),
                    getResources().getString(R.string.vol_name) + NumberUtil.formatVolume(context, klineData.getTitle(), klineData.getModels().get(pos).getVolume())
            );
        }
    }


    /**
     * 设置折线标记,回调中显示名称与收益率
     *
     * @param data  数据
     * @param index 当前数据的偏移index
     */
    private void addLineMarker(app.chart.model.KLineChartData data, int index) {
        // Each call builds a new marker on line_marker_view. Its callback fills the name, tip and
        // yield text views from the model at the highlighted bar's x.
        NewMarkerView markerView = new NewMarkerView(chart, chart.getContext(), R.layout.line_marker_view);

        markerView.setCallBack(new NewMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, String color) {
                LogHelper.logInfo("BarchartView", "onCallBack : x :" + x);
                TextView tv_kline_name = markerView.findViewById(R.id.line_tv_content_name);
                TextView tv_kline_data = markerView.findViewById(R.id.line_tv_content_yield);
                TextView tv_kline_data_desc = markerView.findViewById(R.id.line_tv_content_yield_desc);

                // x is truncated to an int and used as a position in data.getModels(), so bar x values
                // must be 0-based positions inside that list.
                tv_kline_name.setText(data.getModels().get((int) x).getBond_name());
                tv_kline_data_desc.setText(data.getModels().get((int) x).getField_tip());
                tv_kline_data.setText(data.getModels().get((int) x).getYields());

            }
        });

        // Replaces whatever marker the chart held before, so each updateChart call leaves exactly
        // one line marker in place.
        chart.setMarker(markerView);
    }

    /**
     * Builds a marker on the bottom text layout whose text reads TOP followed by the truncated x;
     * for example, x 3.7 shows TOP3.
     */
    private void setBottomTextMarker(app.chart.model.KLineChartData data) {
        NewMarkerView markerView = new NewMarkerView(chart, chart.getContext(), R.layout.view_marker_text_bottom);
        markerView.setCallBack(new NewMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, String color) {


                TextView markerTv = markerView.findViewById(R.id.marker_tv);
                markerTv.setText("TOP" + (int) x);
            }
        });

    }

    /**
     * Loads data into the chart. topIndex is the x position that gets the only axis label, and
     * offsetIndex is added to it in that label's text. Empty models only change the no-data text
     * and return before any axis or data change.
     */
    public void updateChart(app.chart.model.KLineChartData data, int topIndex, int offsetIndex) {
        this.klineData = data;

        if (data.getModels().size() == 0) {
            chart.setNoDataText(getResources().getString(R.string.no_data));
            return;
        }
        // Left axis floor: a minimum of exactly 0 gives 0, and a flat or negative range gives
        // min(0, minimum). Otherwise it is the minimum less a tenth of the span; for example,
        // minimum 10 and maximum 50 give a floor of 6. The ceiling is always the maximum value.
        if (this.klineData.getMinValue() == 0) {
            leftAxis.setAxisMinimum(0);
        } else if (this.klineData.getMaxValue() == this.klineData.getMinValue() || this.klineData.getMinValue() < 0) {
            leftAxis.setAxisMinimum(Math.min(0, this.klineData.getMinValue()));
        } else {
            leftAxis.setAxisMinimum(this.klineData.getMinValue() - ((this.klineData.getMaxValue() - this.klineData.getMinValue()) / 10));
        }
        leftAxis.setAxisMaximum(this.klineData.getMaxValue());

        // Precision comes from the code suffix. ".HK" codes without "IDX" get 3 digits. ".US"
        // codes get 4 when |getRatio()| < 1 (for example 0.5) and 2 otherwise. Everything else gets 2.
        // This must come before the width measurement below, which formats with precision.
        if (!data.getTitle().endsWith(".HK") || data.getTitle().contains("IDX")) {
            if (data.getTitle().endsWith(".US")) {
                if (Math.abs(data.getRatio()) < 1) {
                    setPrecision(4);
                } else {
                    setPrecision(2);
                }
            } else {
                setPrecision(2);
            }
        } else {
            setPrecision(3);
        }

        // The number of bar entries drives both the zoom factor and the x label count below.
        final int dataSetCount = this.klineData.getDataSet().getValues().size();


        // The x zoom factor that makes about 20 bars fill the width; for example, 60 entries give
        // 3.0.
        float barWidth = dataSetCount / 20.0f;


        // The bar data set is wrapped together with empty line and candle data, so the combined
        // chart gets data of all three kinds, with bars as the only populated one.
        CombinedData data0 = new CombinedData();
        data0.setData(new com.github.mikephil.oldcharting.data.BarData(this.klineData.getDataSet()));
        data0.setData(new LineData());
        data0.setData(new CandleData());
        // The data is set before zoom so that the zoom acts on the new entries' x range.
        chart.setData(data0);
        chart.zoom(barWidth, 1.0f, 3.0f, 0);
        chart.setScaleEnabled(false);
        // Setting the maximum to its current value makes it a fixed custom maximum, so later data
        // recalculation no longer moves it.
        xAxis.setAxisMaximum(xAxis.getAxisMaximum());
        // One label slot per entry; the formatter below blanks every slot except topIndex, so at
        // most one label shows.
        xAxis.setLabelCount(this.klineData.getDataSet().getValues().size(), false);
        xAxis.setYOffset(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 23f));
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // The minimum and maximum visible range are both 20 x units, which pins the view to
        // exactly 20 bars while still allowing drag.
        chart.setVisibleXRange(20, 20);


        // This data-set formatter prints a value only when its integer part equals topIndex minus
        // offsetIndex; for example, topIndex 12 and offset 10 keep only values from 2 up to, but
        // not including, 3.
        chart.getBarData().getDataSetByIndex(0).setValueFormatter(new FloatValueFormatter() {
            @Override
            public String formatValue(float value) {
                int temp = (int) value;
                if (temp == (topIndex - offsetIndex)) {
                    return value + "";
                } else {
                    return "";
                }
            }
        });
        xAxis.setGranularityEnabled(true);
        // Shows a label only where the truncated x equals topIndex; for example, topIndex 2 with
        // offsetIndex 10 gives the label TOP12.
        xAxis.setValueFormatter(new com.github.mikephil.oldcharting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                int realIndex = (int) value;
                if (realIndex == topIndex) {
                    return "TOP" + (realIndex + offsetIndex);
                } else {
                    return "";
                }
            }
        });


        // The side padding is at least the width of "###0". It widens to the formatted getRatio() plus
        // one character when that is wider, and half goes to each side. Both are measured with
        // textPaint at the current precision.
        float realWith1 = com.github.mikephil.oldcharting.utils.Utils.calcTextWidth(textPaint, "###0");

        String myBondroundYields = NumberUtil.format(this.klineData.getRatio() + "", precision);
        String example = myBondroundYields + "#";
        float realWith2 = com.github.mikephil.oldcharting.utils.Utils.calcTextWidth(textPaint, example);
        if (realWith2 > realWith1) {
            realWith1 = realWith2;
        }
        // The measured width is passed through dp2px before it is split between the left and right
        // offsets.
        realWith1 = com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, realWith1);
        // The left and right offsets are each half the width; the top gets 15 dp and the bottom 20
        // dp, which leaves room for the x labels pushed down by the 23 dp y offset.
        chart.setViewPortOffsets(realWith1 / 2, com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 15.f), realWith1 / 2,
                com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 20.f));
        // The markers and the legend are rebuilt on every update; the legend starts at the last
        // model, as if nothing were selected.
        addLineMarker(klineData, offsetIndex);
        setBottomMarkerView(this.klineData);
        highlightLegend(this.klineData.getModels().size() - 1, false);

        // A label is printed only where a value exactly equals getAllModels().get(topIndex), with "%"
        // appended. Needs topIndex < getAllModels().size().
        chart.getBarData().setValueFormatter(new FloatValueFormatter() {
            @Override
            public String formatValue(float value) {
                ((CombinedData) chart.getData()).getBarData().getDataSets().get(0).getEntries();
                // This is an exact float comparison, so only a bar whose value is identical to the
                // top model's value gets the label.
                if (klineData.getAllModels().get(topIndex).getValue() == value){
                    return klineData.getAllModels().get(topIndex).getValue() + "%";
                }else {
                    return "";
                }
            }
        });
        // The value label style is applied to every data set in the bar data.
        chart.getBarData().setValueTextColor(Color.parseColor("#282828"));
        chart.getBarData().setValueTextSize(12);
        // data0 is set again, now with the formatters and text style already on its bar data.
        chart.setData(data0);
        this.klineData.getModels().size();
        autoScale = false;

        // Puts an identity matrix in as the viewport's touch matrix without redrawing; the
        // invalidate call further down does the redraw.
        chart.getViewPortHandler().refresh(new Matrix(), chart, false);
        // Old limit lines are removed first so that repeated updateChart calls do not pile up
        // lines.
        leftAxis.removeAllLimitLines();
        leftAxis.setDrawLimitLinesBehindData(true);
        // The limit line sits a tenth of the span above getMaxValue(): with getMaxValue() 50 and getMinValue() 10 it lands at
        // 54.
        LimitLine topLimitLine = new LimitLine(this.klineData.getMaxValue() + ((this.klineData.getMaxValue() - this.klineData.getMinValue()) / 10), "");
        topLimitLine.setLineWidth(0.5f);
        topLimitLine.setTextSize(10f);
        topLimitLine.setLineColor(Color.parseColor("#b1b1b1"));
        topLimitLine.setTextColor(Color.parseColor("#cccccc"));
        topLimitLine.setTextStyle(Paint.Style.FILL);
        topLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        topLimitLine.getLimit();
        leftAxis.addLimitLine(topLimitLine);
        chart.invalidate();
        // The 100 ms delay lets this draw finish before the handler turns on auto min/max and
        // starts the animation.
        handler.sendEmptyMessageDelayed(0, 100);
    }


    /**
     * The legend text depends only on pos; the highlighted flag does not change what updateLegend
     * shows.
     */
    public void highlightLegend(int pos, boolean highlighted) {
        updateLegend(pos);
    }


    /**
     * Passes a new bottom marker with the data and the date time type to MyBarChart, which stores
     * all three.
     */
    public void setBottomMarkerView(app.chart.model.KLineChartData data) {

        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setBottomMarker(bottomMarkerView, data, TimeType.TIME_DATE);
    }

    public void setMarkerView(app.chart.model.KLineChartData data) {
        new LeftMarkerView(context, R.layout.my_markerview, precision);
        new KRightMarkerView(context, R.layout.my_markerview, precision);
    }
}
