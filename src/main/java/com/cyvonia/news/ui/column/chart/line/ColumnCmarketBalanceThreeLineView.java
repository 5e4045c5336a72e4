/*
 * Hosts a TimeHistoryLineChart inflated from a layout and keeps three colours read from resources.
 * Private helpers attach left, right and bottom marker views or switch the labels of all three
 * axes at once. Posting any message to refreshHandler makes the chart rescale to its data,
 * recompute and redraw.
 */
package com.cyvonia.news.ui.column.chart.line;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeHistoryLineChart;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;

import event.BusEvent;
import app.chart.model.TimeLineData;
import payload.EventPayload;

public class ColumnCmarketBalanceThreeLineView extends BaseView {
    TimeHistoryLineChart chart;

    private SparseArray<String> xLabels = new SparseArray<>();
    private int maxCount = 240;//最大点的个数

    private boolean leftVisible = true;

    /**
     * Colours in fixed order: index 0 is up, 1 is equal and 2 is down, each resolved once in the
     * constructor.
     */
    private final int[] colors;
    private final Context context;

    public ColumnCmarketBalanceThreeLineView(Context context) {
        this(context, null);
    }

    public ColumnCmarketBalanceThreeLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Passing this as the root attaches the inflated views to this view, which must happen
        // before findViewById below can find the chart.
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_balance_three, this);
        chart = (TimeHistoryLineChart) findViewById(R.id.line_chart);
        colors = new int[]{ContextCompat.getColor(context, R.color.up_color),
        ContextCompat.getColor(context, R.color.equal_color),
        ContextCompat.getColor(context, R.color.down_color)};

    }


    private void setBottomMarkerView(TimeLineData lineData) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview,decimals);// 增加xy轴对应的markerview
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    //设置markerview
    private void setMarkerView(TimeLineData lineData) {
       // The chart receives all three markers together with the data they describe; the left
       // marker gets the decimals value as it is at this call.
       LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview,decimals);// 增加xy轴对应的markerview
        TimeRightMarkerView markerView=new TimeRightMarkerView(context,R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkerViews(mv,markerView,bottomMarkerView,lineData);
    }

    //设置是否显示 x--y轴的数据
    private void setShowLabels(boolean isShow) {
        chart.getAxisLeft().setDrawLabels(isShow);
        chart.getAxisRight().setDrawLabels(isShow);
        chart.getXAxis().setDrawLabels(isShow);
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }


    @Override
    public void onEventMainThread(BusEvent event) {
        // Only type 1 is handled; its data must be an EventPayload or the cast throws
        // ClassCastException, and other types pass through untouched.
        switch (event.type) {
            case 1:
                EventPayload eventPayload = (EventPayload) event.data;
                break;

        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Keeps the caller's SparseArray itself, so later changes the caller makes to it are seen
     * here.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this view; the
     * message's contents are ignored.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            // notifyDataSetChanged recomputes the chart from its data before invalidate schedules
            // the redraw, so the redraw does not use stale bounds.
            chart.notifyDataSetChanged();
            chart.invalidate();
        }

    };
}
