/*
 * Custom chart view that inflates a layout holding a ScatterChart and plots rows of
 * BaseColumnDataBean as year-versus-yield points. Two private fill paths share the same pipeline.
 * Each parses the strings to floats with "-" placeholders read as 0, builds ScatterDataSets, sizes
 * the axes from the parsed values, draws a grey limit line at the top of the y-axis, then sets the
 * data and invalidates. setData draws six single-point series, each from one of the first six rows
 * and each in its own color; setDataBody draws one series with a point for every row. The marker
 * methods install a NewNoBorderMarkerView whose callback fills text views, and the selection
 * callbacks do nothing.
 */
package com.cyvonia.news.ui.column.chart.scatter;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.components.LimitLine;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.data.ScatterDataSet;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.ui.column.chart.bar.amarket.BaseChartView;
import com.cyvonia.news.ui.column.chart.line.NewNoBorderMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chart.model.TimeLineData;

/**
 * 评级收益率最新散点图
 */
public class ColumnCRatingYiedScatterNewView extends BaseChartView implements app.chart.selection.ChartSelectionListener {
    /**
     * Every axis, data and marker call in this class goes to this chart, which is looked up in the
     * constructor after inflation.
     */
    ScatterChart scatterChart;
    /**
     * Labels keyed by int position; the setter swaps the whole reference, so the getter returns
     * whatever instance was last set.
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    /**
     * Defaults to 240; setMaxCount replaces it with no bounds check.
     */
    private int maxCount = 240;
    private final boolean ready = true;
    /**
     * Kept for dp2px conversions, which need display density, and for building marker views.
     */
    private final Context context;
    /**
     * Three colors resolved once from resources, in the order up, equal, down (indices 0 to 2).
     */
    private final int[] colors;

    /**
     * Delegates with null attributes, so programmatic creation runs the same inflation and
     * lookups.
     */
    public ColumnCRatingYiedScatterNewView(Context context) {
        this(context, null);
    }

    public ColumnCRatingYiedScatterNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout's children here, which is why the
        // findViewById on the next line can find scatter_chart; reversing the two lines would
        // leave scatterChart null.
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_judge_scatter, this);
        scatterChart = this.findViewById(R.id.scatter_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
    }

    /**
     * Returns the stored instance itself, so changes made by a caller show up in this view.
     */
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    /**
     * Stores the given reference without copying; a null argument would be kept as is.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

    // 选中点时不做处理
    @Override
    public void onValueSelected(Entry e, com.github.mikephil.oldcharting.highlight.Highlight h) {

    }

    // 未选中时不做处理
    @Override
    public void onNothingSelected() {

    }

    private void setBottomMarkerView(TimeLineData timeLineData) {
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, timeLineData);
        BarBottomMarkerView markerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    /**
     * Replaces the default of 240.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Requires at least six rows, since indices 0 to 5 are read directly; fewer rows throw
     * IndexOutOfBoundsException. Only an exact "-" becomes 0, so any other non-numeric text makes
     * Float.parseFloat throw NumberFormatException, and a null getter result throws
     * NullPointerException on equals.
     */
    private void setData(List<BaseColumnDataBean> baseColumnDataBeans) {

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();
        ArrayList<Entry> values4 = new ArrayList<>();
        ArrayList<Entry> values5 = new ArrayList<>();
        ArrayList<Entry> values6 = new ArrayList<>();

        Math.random();
        // Each of the first six rows becomes its own one-point list. Each Entry gets a leading 0,
        // then the parsed expiry year, then the parsed yield. For example, expiry "-" with yield
        // "2.35" gives year 0 and yield 2.35.
        values1.add(new Entry(0, Float.parseFloat(baseColumnDataBeans.get(0).getExpir_year().equals("-") ? "0" : baseColumnDataBeans.get(0).getExpir_year()), Float.parseFloat(baseColumnDataBeans.get(0).getYield().equals("-") ? "0" : baseColumnDataBeans.get(0).getYield())));
        values2.add(new Entry(0, Float.parseFloat(baseColumnDataBeans.get(1).getExpir_year().equals("-") ? "0" : baseColumnDataBeans.get(1).getExpir_year()), Float.parseFloat(baseColumnDataBeans.get(1).getYield().equals("-") ? "0" : baseColumnDataBeans.get(1).getYield())));
        values3.add(new Entry(0, Float.parseFloat(baseColumnDataBeans.get(2).getExpir_year().equals("-") ? "0" : baseColumnDataBeans.get(2).getExpir_year()), Float.parseFloat(baseColumnDataBeans.get(2).getYield().equals("-") ? "0" : baseColumnDataBeans.get(2).getYield())));
        values4.add(new Entry(0, Float.parseFloat(baseColumnDataBeans.get(3).getExpir_year().equals("-") ? "0" : baseColumnDataBeans.get(3).getExpir_year()), Float.parseFloat(baseColumnDataBeans.get(3).getYield().equals("-") ? "0" : baseColumnDataBeans.get(3).getYield())));
        values5.add(new Entry(0, Float.parseFloat(baseColumnDataBeans.get(4).getExpir_year().equals("-") ? "0" : baseColumnDataBeans.get(4).getExpir_year()), Float.parseFloat(baseColumnDataBeans.get(4).getYield().equals("-") ? "0" : baseColumnDataBeans.get(4).getYield())));
        values6.add(new Entry(0, Float.parseFloat(baseColumnDataBeans.get(5).getExpir_year().equals("-") ? "0" : baseColumnDataBeans.get(5).getExpir_year()), Float.parseFloat(baseColumnDataBeans.get(5).getYield().equals("-") ? "0" : baseColumnDataBeans.get(5).getYield())));

        // Each series gets a fixed hex color and a 4dp circle size converted to pixels, which is
        // what sets the six points apart visually.
        ScatterDataSet set1 = new ScatterDataSet(values1, "1");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(Color.parseColor("#0052CB"));
        set1.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4));

        ScatterDataSet set2 = new ScatterDataSet(values2, "2");
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setColor(Color.parseColor("#00CFF6"));
        set2.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4));

        ScatterDataSet set3 = new ScatterDataSet(values3, "3");
        set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set3.setColor(Color.parseColor("#FFA40B"));
        set3.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4));

        ScatterDataSet set4 = new ScatterDataSet(values4, "3");
        set4.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set4.setColor(Color.parseColor("#FF6A36"));
        set4.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4));

        ScatterDataSet set5 = new ScatterDataSet(values5, "3");
        set5.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set5.setColor(Color.parseColor("#00C69D"));
        set5.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4));

        ScatterDataSet set6 = new ScatterDataSet(values6, "3");
        set6.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set6.setColor(Color.parseColor("#BA8AFF"));
        set6.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 4));

        // The hole radius is also given in dp and converted through dp2px, so it scales with
        // screen density like the shape size.
        set1.setScatterShapeHoleRadius(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 6));
        set2.setScatterShapeHoleRadius(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 6));
        set3.setScatterShapeHoleRadius(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 6));
        set4.setScatterShapeHoleRadius(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 6));
        set5.setScatterShapeHoleRadius(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 6));
        set6.setScatterShapeHoleRadius(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 6));

        // The order in which series are added sets their index inside ScatterData.
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);
        dataSets.add(set5);
        dataSets.add(set6);

        ScatterData data = new ScatterData(dataSets);

        // This loop reads every row, not only the first six, so rows beyond index 5 still widen
        // the axis ranges even though no point is drawn for them.
        ArrayList<Float> yrslist = new ArrayList<>();
        /* 获取y数据集 */
        ArrayList<Float> valuesLow = new ArrayList<>();
        for(int i = 0; i < baseColumnDataBeans.size(); i++){
            yrslist.add(Float.parseFloat(baseColumnDataBeans.get(i).getExpir_year().equals("-") ? "0"
                    : baseColumnDataBeans.get(i).getExpir_year()));
            valuesLow.add(Float.parseFloat(baseColumnDataBeans.get(i).getYield().equals("-") ? "0"
                    : baseColumnDataBeans.get(i).getYield()));
        }

        // The x-axis always starts at 0. A label count of 7 without forcing lets the chart pick
        // nearby round steps.
        scatterChart.getXAxis().setAxisMinimum(0);
        scatterChart.getXAxis().setLabelCount(7, false);//设置标签个数
        scatterChart.getXAxis().setAxisLineColor(Color.parseColor("#cccccc"));//设置坐标轴线颜色
        scatterChart.getXAxis().setTextColor(Color.parseColor("#282828"));//设置坐标轴label颜色
        scatterChart.getXAxis().enableGridDashedLine(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 1), com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 1), 0F);//设置网格虚线
        scatterChart.getXAxis().setGridColor(Color.parseColor("#cccccc"));//设置网格线颜色
        // The axis maximum read here is the value set a few lines below. The formatter runs at
        // draw time, so it sees that later value.
        scatterChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // The label whose integer part equals that of axis.mAxisMaximum gets the "(Yr)" suffix; for
                // example, 10.0 and 10.4 both match 10.
                if((int) value == (int) axis.mAxisMaximum){
                    return value + "(Yr)";
                }else {
                    return value + "";
                }
            }
        });
        // Each maximum gets 15% headroom. A largest year of 10 gives an x maximum of 11.5, and a
        // largest yield of 3.0 gives a y maximum of 3.45. An empty row list makes Collections.max
        // throw NoSuchElementException.
        scatterChart.getXAxis().setAxisMaximum((float) (Collections.max(yrslist) + Collections.max(yrslist) * 0.15));
        scatterChart.getAxisLeft().setAxisMaximum((float) (Collections.max(valuesLow) + Collections.max(valuesLow) * 0.15));
        // The y minimum sits 10% of the yield range below the smallest yield. Yields from 2.0 to
        // 3.0 give 2.0 − 0.1 = 1.9. When all yields are equal the range is 0, so the minimum
        // equals that yield.
        scatterChart.getAxisLeft().setAxisMinimum((float) (
                Collections.min(valuesLow) - Math.abs(Collections.max(valuesLow) - Collections.min(valuesLow)) * 0.10));
        // Clearing old limit lines first stops repeated calls from stacking lines on the axis.
        scatterChart.getAxisLeft().removeAllLimitLines();
        scatterChart.getAxisLeft().setDrawLimitLinesBehindData(true);
        // The limit line uses the same value as the y maximum, so it runs along the top edge of
        // the plot, behind the points.
        LimitLine limitLineLow = new LimitLine((float) (Collections.max(valuesLow) + Collections.max(valuesLow) * 0.15));
        limitLineLow.setLineWidth(0.5f);
        limitLineLow.setLineColor(Color.parseColor("#cccccc"));
        scatterChart.getAxisLeft().addLimitLine(limitLineLow);

        // Data is set after the axes are configured, and invalidate forces a redraw with the new
        // ranges.
        scatterChart.setData(data);
        scatterChart.invalidate();

    }

    /**
     * Builds a single series with one point per row. The row index i is the first Entry argument,
     * and the bean itself is attached as the entry's data. Here contains("-") is used instead of
     * equals, so any value with a hyphen becomes 0: a yield of "-0.5" is plotted as 0, not −0.5.
     */
    private void setDataBody(List<BaseColumnDataBean> baseColumnDataBeans){
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < baseColumnDataBeans.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(baseColumnDataBeans.get(i).getYr().contains("-") ? "0" : baseColumnDataBeans.get(i).getYr()), Float.parseFloat(baseColumnDataBeans.get(i).getYield().contains("-") ? "0" : baseColumnDataBeans.get(i).getYield()), baseColumnDataBeans.get(i)));
        }
        ScatterDataSet set1 = new ScatterDataSet(values, "1");
        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(Color.parseColor("#1F7AFF"));
        // The point size is 2dp, half the size used by setData, to suit the larger number of
        // points.
        set1.setScatterShapeSize(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 2));
        // This hole radius is a raw pixel value, not passed through dp2px, so it does not scale
        // with density.
        set1.setScatterShapeHoleRadius(5F);
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);
        ScatterData data = new ScatterData(dataSets);
        // The axis ranges come from the same parsed values as the points, so the "-" rule stays
        // the same for both.
        ArrayList<Float> yrslist = new ArrayList<>();
        /* 获取y数据集 */
        ArrayList<Float> valuesLow = new ArrayList<>();
        for(int i = 0; i < baseColumnDataBeans.size(); i++){
            yrslist.add(Float.parseFloat(baseColumnDataBeans.get(i).getYr().contains("-") ? "0"
                    : baseColumnDataBeans.get(i).getYr()));
            valuesLow.add(Float.parseFloat(baseColumnDataBeans.get(i).getYield().contains("-") ? "0"
                    : baseColumnDataBeans.get(i).getYield()));
        }

        scatterChart.getXAxis().setAxisMinimum(0);
        scatterChart.getXAxis().setLabelCount(7, false);//设置标签个数
        scatterChart.getXAxis().setAxisLineColor(Color.parseColor("#cccccc"));//设置坐标轴线颜色
        scatterChart.getXAxis().setTextColor(Color.parseColor("#282828"));//设置坐标轴label颜色
        scatterChart.getXAxis().enableGridDashedLine(com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 1), com.github.mikephil.oldcharting.utils.ChartColorUtil.dp2px(context, 1), 0F);//设置网格虚线
        scatterChart.getXAxis().setGridColor(Color.parseColor("#cccccc"));//设置网格线颜色
        scatterChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.oldcharting.components.AxisBase axis) {
                // Labels other than the one matching axis.mAxisMaximum are cut to their integer part, so 3.7
                // shows as "3". The matching label keeps its fraction, e.g. "10.5(Yr)".
                int index = (int) value;
                if(index == (int) axis.mAxisMaximum){
                    return  value + "(Yr)";
                }else {
                    return index + "";
                }
            }
        });
        // Same sizing as setData: 15% headroom on both maxima, and 10% of the yield range below
        // the minimum. With years 0 to 20, the x maximum is 23.
        scatterChart.getXAxis().setAxisMaximum((float) (Collections.max(yrslist) + Collections.max(yrslist) * 0.15));
        scatterChart.getAxisLeft().setAxisMaximum((float) (Collections.max(valuesLow) + Collections.max(valuesLow) * 0.15));
        scatterChart.getAxisLeft().setAxisMinimum((float) (
                Collections.min(valuesLow) - Math.abs(Collections.max(valuesLow) - Collections.min(valuesLow)) * 0.10));
        // Old limit lines are cleared before one is added at the y maximum, so switching between
        // fill paths leaves exactly one line.
        scatterChart.getAxisLeft().removeAllLimitLines();
        scatterChart.getAxisLeft().setDrawLimitLinesBehindData(true);
        LimitLine limitLineLow = new LimitLine((float) (Collections.max(valuesLow) + Collections.max(valuesLow) * 0.15));
        limitLineLow.setLineWidth(0.5f);
        limitLineLow.setLineColor(Color.parseColor("#cccccc"));
        scatterChart.getAxisLeft().addLimitLine(limitLineLow);

        // Replaces any data set earlier, including the six-series data from setData.
        scatterChart.setData(data);
        scatterChart.invalidate();
    }

    /**
     * Installs a marker built from line_marker_scatter_view. Each content change looks up its
     * date, name, yield and year text views by id.
     */
    private void setTopMarkerBodyView(List<BaseColumnDataBean> yValues) {
        NewNoBorderMarkerView marker = new NewNoBorderMarkerView(scatterChart, scatterChart.getContext(), R.layout.line_marker_scatter_view);
        marker.setCallBack(new NewNoBorderMarkerView.ContentCallback(){
            @Override
            public void onContentChanged(float x, String entry) {
                TextView date = marker.findViewById(R.id.line_tv_content_date);
                TextView line_tv_content_name = marker.findViewById(R.id.line_tv_content_name);
                TextView yield = marker.findViewById(R.id.line_tv_content_yield);
                TextView yr = marker.findViewById(R.id.line_tv_content_year);
            }
        });
        // Marker drawing must be enabled for the marker passed to setMarker to appear on
        // highlight.
        scatterChart.setDrawMarkers(true);
        scatterChart.setMarker(marker);
    }

    /**
     * The callback ignores its x and entry arguments and fills the text from the captured yValues
     * list. The marker therefore shows the same content whichever point is touched.
     */
    private void setTopMarkerView(List<BaseColumnDataBean> yValues) {
        NewNoBorderMarkerView marker = new NewNoBorderMarkerView(scatterChart, scatterChart.getContext(), R.layout.line_rating_yied_marker_scatter_view);
        marker.setCallBack(new NewNoBorderMarkerView.ContentCallback(){
            @SuppressLint("DefaultLocale")
            @Override
            public void onContentChanged(float x, String entry) {
                TextView date = marker.findViewById(R.id.line_tv_content_date);
                TextView line_tv_content_name_1 = marker.findViewById(R.id.line_tv_content_name_1);
                TextView line_tv_content_name_2 = marker.findViewById(R.id.line_tv_content_name_2);
                TextView line_tv_content_name_3 = marker.findViewById(R.id.line_tv_content_name_3);
                TextView yield_1 = marker.findViewById(R.id.line_tv_content_yield_1);
                TextView yield_2 = marker.findViewById(R.id.line_tv_content_yield_2);
                TextView yield_3 = marker.findViewById(R.id.line_tv_content_yield_3);

                // Only indices 0, 1 and 2 have switch cases, so rows after the third are read but
                // change nothing. Null rows are skipped and their views keep their earlier text.
                for (int i = 0; i < yValues.size(); i++) {
                    if (yValues.get(i) != null) {
                        switch (i) {
                            case 0:
                                // The first row also sets the date view, to its expiry year plus
                                // the year character. The yields get a percent sign, so "2.35"
                                // shows as "2.35%", and a raw "-" shows as "-%".
                                date.setText(yValues.get(i).getExpir_year() + "年");
                                line_tv_content_name_1.setText(yValues.get(i).getName());
                                yield_1.setText(yValues.get(i).getYield() + "%");
                                break;
                            case 1:
                                line_tv_content_name_2.setText(yValues.get(i).getName());
                                yield_2.setText(yValues.get(i).getYield() + "%");
                                break;
                            case 2:
                                line_tv_content_name_3.setText(yValues.get(i).getName());
                                yield_3.setText(yValues.get(i).getYield() + "%");
                                break;
                        }
                    }
                }
            }
        });
        // setMarker replaces any earlier marker, so whichever marker setup runs last decides the
        // content shown.
        scatterChart.setDrawMarkers(true);
        scatterChart.setMarker(marker);
    }


}
