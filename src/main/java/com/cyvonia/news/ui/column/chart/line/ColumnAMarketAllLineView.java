/*
 * Composite view that inflates a layout holding a ColumnAMarketLineChart and resolves three theme
 * colors. It offers helpers that attach either the left, right and bottom marker trio or a single
 * top bubble to that chart, both fed from one TimeLineData. A handler lets any thread that posts
 * to it trigger a range recalculation and redraw on the handler's looper.
 */
package com.cyvonia.news.ui.column.chart.line;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;
import com.cyvonia.news.R;

import java.util.ArrayList;

import app.chart.model.TimeLineData;

import event.BusEvent;
import payload.EventPayload;

public class ColumnAMarketAllLineView extends BaseView {

    /**
     * Kept so the marker helpers can inflate their layouts after construction.
     */
    private final Context context;
    /**
     * Found in the inflated layout by the constructor; the handler and every helper dereference
     * it, so the layout must contain R.id.line_chart.
     */
    ColumnAMarketLineChart chart;
    /**
     * Resolved in the order up, equal, down.
     */
    private final int[] colors;

    /**
     * Index-to-label map; setXLabels swaps the reference, and getXLabels returns that same
     * instance.
     */
    private SparseArray<String> xLabels = new SparseArray<>();

    private int maxCount = 240;
    private boolean animateEnabled = true;
    private boolean scrollEnabled = true;

    // 收到消息时重新计算坐标范围并刷新图表
    public Handler refreshHandler = new Handler() {
        // Any message triggers the refresh. Its contents are ignored. Auto-scaling is enabled
        // before notifyDataSetChanged() so that notifyDataSetChanged() works with it on.
        @Override
        public void handleMessage(Message message) {
            // The no-argument Handler binds to the looper of the thread that constructs this view,
            // so these chart calls run on that thread.
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            // Queues a redraw so the recalculated ranges show on the next draw pass.
            chart.invalidate();
        }
    };

    public ColumnAMarketAllLineView(Context context) {
        // Delegates with no attributes, so styling comes only from the inflated layout.
        this(context, null);
    }

    public ColumnAMarketAllLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate with a parent attaches the layout to this view, which is why findViewById on the
        // next line can find the chart.
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_amarket_line, this);
        chart = findViewById(R.id.line_chart);
        colors = new int[]{
                ContextCompat.getColor(context, R.color.up_color),
                ContextCompat.getColor(context, R.color.equal_color),
                ContextCompat.getColor(context, R.color.down_color)
        };
    }

    @Override
    public void onEventMainThread(BusEvent event) {
        if (event.type == 1) {
            // For type 1 the event data must be an EventPayload, or the cast throws
            // ClassCastException.
            EventPayload payload = (EventPayload) event.data;
        }
    }


    private void setBottomMarkerView(TimeLineData timeLineData){
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, timeLineData);
        BarBottomMarkerView barBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }


    private void setMarkerView(TimeLineData timeLineData) {
        LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, timeLineData);
        TimeRightMarkerView rightRightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView barBottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        // The chart is passed as its own lineChart argument. Until this runs, the chart's
        // drawMarkers has no views or data and shows nothing.
        chart.setMarkerViews( leftMarkerView,rightRightMarkerView,barBottomMarkerView,timeLineData,chart);
    }

    private void setTopMarkerView(TimeLineData timeLineData) {
        // One bubble is built against this chart and its layout, and the callback below fills it
        // in for each selection.
        NewNoBorderMarkerView marker = new NewNoBorderMarkerView(chart, chart.getContext(),
                R.layout.line_column_amarket_all_marker_view);
        // 按选中位置填充日期和涨幅
        marker.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float index, String description) {
                // index is truncated to int, for example 3.0 to 3. It must lie within
                // timeLineData.getSyncModels() or get() throws. The price is shown as-is with "%" appended.
                TextView tvDate = (TextView)marker.findViewById(R.id.tv_date);
                // Both TextViews are looked up again on every callback, so the layout must contain
                // tv_date and tv_rate or setText throws.
                TextView tvRate = (TextView)marker.findViewById(R.id.tv_rate);
                ArrayList models = timeLineData.getSyncModels();
                tvDate.setText(((TimeDataModel) models.get((int) index)).getDate());
                tvRate.setText(timeLineData.getSyncModels().get((int) index).getPrice()+"%");
            }
        });
        // Must be enabled, or the chart's drawMarkers returns at once and the bubble is never
        // drawn.
        chart.setDrawMarkers(true);
        chart.setMarker(marker);

    }



    private void setShowLabels(boolean enabled) {
        // Both y-axis label sets stay hidden whatever enabled is; only the x-axis follows the
        // flag.
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(enabled);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;

    }


    public void setXLabels(SparseArray<String> xLabels) {
        // The reference is stored, not copied, so later changes by the caller are seen through
        // getXLabels.
        this.xLabels = xLabels;
    }

    public SparseArray<String> getXLabels() {
        return xLabels;
    }


}
