/*
 * Plots a list of beans as one circle-shaped data set in a single blue, with each bean's position
 * as X, its Yr as Y and its parsed yield kept as the entry's data. It inflates the same layout and
 * scatter_chart view as the rating view and reads the up, equal and down colors the same way. A
 * marker built from line_marker_view shows three text lines for a highlighted point. Bus events
 * arrive on the main thread, and only type 1 reads its payload.
 */
package com.cyvonia.news.ui.column.chart.scatter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.data.ScatterDataSet;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import event.BusEvent;
import payload.EventPayload;
import com.cyvonia.news.ui.column.chart.line.NewNoBorderMarkerView;
import app.chart.model.TimeLineData;

import app.chart.selection.ChartSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class ColumnCmarketJudgeScatterView extends BaseView implements ChartSelectionListener {

    private final Context context;
    private final boolean enabled = true;
   private final int[] colors;
    private SparseArray<String> xLabels = new SparseArray<>();
    private int maxCount = 240;
    ScatterChart chart;

    public ColumnCmarketJudgeScatterView(Context context) {
        this(context, null);
    }

    public ColumnCmarketJudgeScatterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_judge_scatter, this);
        chart = (ScatterChart) findViewById(R.id.scatter_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)};
    }

    private void setBottomMarkerView(TimeLineData timeLineData){
        LeftMarkerView mv = new LeftMarkerView(this.context, R.layout.my_markerview, decimals);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    /**
     * Each bean becomes one point: X is its index in list, Y is Yr parsed as a float, and the
     * parsed yield is boxed and kept as the entry's data object. Float.parseFloat throws
     * NumberFormatException on text that is not a number, such as a lone "-", and throws
     * NullPointerException on a null Yr or yield.
     */
    private void setData(List<DataListBean> list) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            values.add(new Entry(i,Float.parseFloat(list.get(i).getYr()), Float.parseFloat(list.get(i).getYield())));
        }

        // The label "1" names the single data set that holds every point.
        ScatterDataSet set1 = new ScatterDataSet(values, "1");

        set1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set1.setColor(Color.parseColor("#1f7aff"));
        set1.setScatterShapeSize(2f);
        set1.setScatterShapeHoleRadius(5f);

        ArrayList dataSets = new ArrayList<>();

        dataSets.add(set1);

        ScatterData scatterData = new ScatterData(dataSets);

        // New data replaces whatever the chart held before; invalidate then redraws with it.
        chart.setData(scatterData);

        chart.invalidate();
    }


    /**
     * Attaches the marker and turns marker drawing on, so a highlighted point shows the
     * line_marker_view layout.
     */
    private void setTopMarkerView(List<DataListBean> list){

        NewNoBorderMarkerView mv = new NewNoBorderMarkerView(chart, chart.getContext(),
                R.layout.line_marker_view);
        // Each time the marker content changes, the three text views are looked up again in the
        // marker layout and given fixed texts.
        mv.setCallBack(new NewNoBorderMarkerView.ContentCallback() {

            @Override
            public void onContentChanged(float markerX, String markerValue) {


                TextView lineTVContentRank = (TextView) mv.findViewById(R.id.line_tv_content_rank);
                TextView lineTVContentName = (TextView) mv.findViewById(R.id.line_tv_content_name);
                TextView lineTVContentyield = (TextView) mv.findViewById(R.id.line_tv_content_yield);

                lineTVContentRank.setText("排名：1");
                lineTVContentName.setText("债券：asdadas");
                lineTVContentyield.setText("name：yield");

            }

        });

        chart.setDrawMarkers(true);
        chart.setMarker(mv);
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * type 为 1 时，data 为 EventPayload
     *
     * @param busEvent
     */
    @Override
    public void onEventMainThread(BusEvent busEvent) {
        // Type 0 and unknown types do nothing; type 1 casts data, which throws ClassCastException
        // if it is not an EventPayload.
        switch (busEvent.type) {
            case 0:
                break;
            case 1:
                EventPayload payload = (EventPayload) busEvent.data;
                break;
            default:
                break;
        }

    }

    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }


}
