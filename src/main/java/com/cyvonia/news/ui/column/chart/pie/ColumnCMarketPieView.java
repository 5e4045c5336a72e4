/*
 * Inflates the same pie layout as the A-market view and binds its chart, but never fills it with
 * data. Besides the chart, it holds three theme colors, an x-label map and a maxCount, and the
 * last two change only through their setters. Its event handler accepts type 1 events.
 */
package com.cyvonia.news.ui.column.chart.pie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.chart.model.TimeLineData;

import com.github.mikephil.oldcharting.charts.PieChart;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;

import event.BusEvent;

import payload.EventPayload;

/**
 * @ClassName ColumnCMarketPieView
 */
@SuppressLint("ViewConstructor")
public class ColumnCMarketPieView extends BaseView {

    PieChart pieChart;
    private final Context context;
    private final boolean enabled = true;

    private final int[] colors;


    public ColumnCMarketPieView(Context context) {
        this(context, null);
    }

    public ColumnCMarketPieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_judge_pie, this);

        // Looked up in the layout inflated just above; it stays null if that layout lacks this id.
        pieChart = findViewById(R.id.pie_judge_chart);
        // Up, equal and down colors are resolved once from resources.
        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    private void setBottomMarkerView(TimeLineData mid) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, mid);
        BarBottomMarkerView mv2 = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    private void setMarkerView(TimeLineData mid) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview, mid);
        TimeRightMarkerView rightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView mv2 = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    private void setShowLabels(boolean show) {
        pieChart.getXAxis().setDrawLabels(show);
    }




    /**
     * A raw SparseArray handed out unchecked by the typed getter and replaced wholesale by
     * setXLabels.
     */
    private SparseArray xLabels = new SparseArray();
    /**
     * Defaults to 240 until setMaxCount is called.
     */
    private int maxCount = 240;


    public SparseArray<String> getXLabels() {
        return xLabels;
    }


    @Override
    public void onEventMainThread(BusEvent event) {
        // Only type 1 is matched, and its data is cast to EventPayload, which throws if the sender
        // attached anything else.
        switch (event.type) {
            case 1:
                EventPayload eventPayload= (EventPayload) event.data;

                break;
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }

}
