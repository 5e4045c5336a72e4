/*
 * Wraps a TimeHistoryLineChart inflated from its own layout and exposes label, count and bus-event
 * hooks. setMarkerView builds left, right and bottom marker views and hands them to the chart with
 * a TimeLineData. refreshHandler re-enables auto-scaling, notifies the chart and redraws it
 * whenever a message arrives.
 */
package com.cyvonia.news.ui.column.chart.line;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeHistoryLineChart;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;

import app.chart.model.TimeLineData;

import event.BusEvent;
import payload.EventPayload;

public class ColumnCmarketBalanceFourLineView extends BaseView {

    private final Context context;
    /**
     * 索引
     */
    private SparseArray<String> xLabels = new SparseArray<>();
    private int maxCount = 240;
    private final int[] colors;
    private boolean labelsVisible = true;
    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that built the view.
     */
    public Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //刷新数据
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };
    TimeHistoryLineChart chart;

    public ColumnCmarketBalanceFourLineView(@NonNull Context context) {
        this(context, null);
    }

    public ColumnCmarketBalanceFourLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflating with this view as the parent must come first so the chart can be found by id.
        LayoutInflater.from(context).inflate(R.layout.view_time_column_cmarket_balance_four, this);
        chart = findViewById(R.id.line_chart);


        //颜色数组
        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    private void setBottomMarkerView(TimeLineData data) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview,decimals);
        BarBottomMarkerView timeXMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    /**
     * The chart gets all three markers together with the data they read from.
     */
    private void setMarkerView(TimeLineData data) {
        LeftMarkerView mv = new LeftMarkerView(context, R.layout.my_markerview,decimals);
        TimeRightMarkerView timeYMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView timeXMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        chart.setMarkerViews(mv, timeYMarkerView, timeXMarkerView, data);
    }

    /**
     * Turns labels on or off for the left, right and x axes at once.
     */
    private void setShowLabels(boolean labelsVisible) {
        chart.getAxisLeft().setDrawLabels(labelsVisible);
        chart.getAxisRight().setDrawLabels(labelsVisible);
        chart.getXAxis().setDrawLabels(labelsVisible);
    }

    /**
     * 索引Label
     */
    public SparseArray<String> getXLabels() {
        return xLabels;
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        // Only type 1 is matched; other types pass through the switch with no effect.
        switch (event.type) {
            case 1:
                EventPayload payload = (EventPayload) event.data;
                break;
        }
    }

    /**
     * 设置数量
     *
     * @param maxCount int
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 索引
     *
     * @param xLabels SparseArray<String>
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }
}
