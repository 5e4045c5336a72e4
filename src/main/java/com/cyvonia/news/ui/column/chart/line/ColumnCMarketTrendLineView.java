/*
 * Hosts a line chart inflated into this view and offers marker popups that read rows of a
 * TimeLineData by index. setCMarketTrendMarkerView and setTopMarkerView each replace the chart's
 * marker. Each popup callback truncates the touched X value to an int and reads that row of
 * getSyncModels to fill its text views. setMarkerView instead passes left, right and bottom marker
 * views, the data and the chart to the chart in one call. A Handler message redraws with
 * autoscale.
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

import app.chart.model.TimeLineData;

import java.util.ArrayList;

import event.BusEvent;
import payload.EventPayload;

public class ColumnCMarketTrendLineView extends BaseView {
    private Context context;
    ColumnAMarketLineChart chart;

    private SparseArray xLabels = new SparseArray<String>();
    private int maxCount = 240;
    private boolean scaleEnabled = true;//表示图表是否可以缩放
    private boolean dragEnabled = true;//表示图表是否可以拖动

    /**
     * Any message recomputes the data bounds with autoscale and redraws; chart is assigned in the
     * constructor, so posting works once the view exists.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
    };

    public ColumnCMarketTrendLineView(Context context) {
        this(context,null);
    }

    public ColumnCMarketTrendLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_chart_column_amarket_line, this);
        chart = (ColumnAMarketLineChart) findViewById(R.id.line_chart);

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

    private void setBottomMarkerView(TimeLineData timeLineData) {
        final LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);

        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
    }

    private void setMarkerView(TimeLineData timeLineData) {
        final LeftMarkerView leftMarkerView = new LeftMarkerView(context, R.layout.my_markerview, decimals);
        final TimeRightMarkerView timeRightMarkerView = new TimeRightMarkerView(context, R.layout.my_markerview);
        BarBottomMarkerView bottomMarkerView = new BarBottomMarkerView(context, R.layout.my_markerview_bottom);
        // The chart itself is passed as the last argument along with the three markers and the row
        // data.
        chart.setMarkerViews(leftMarkerView, timeRightMarkerView, bottomMarkerView, timeLineData, chart);
    }




    /**
     * Popup showing date and yield; the touched X value is used directly as a row index into
     * getSyncModels.
     */
    public void setCMarketTrendMarkerView(final TimeLineData timeLineData){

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

                ArrayList<TimeDataModel> list = timeLineData.getSyncModels();

                // The int cast truncates, e.g. 3.9 reads row 3; an X beyond the list size throws
                // IndexOutOfBoundsException inside the callback.
                lineTvContentCount.setText(list.get((int) value).getDate());

                lineTvContentYieldDesc.setText("收益率：");
                // The yield is followed by a percent sign; getSyncModels is read again, so the
                // same row is used only if the list is unchanged between the two reads.
                lineTvContentYield.setText( timeLineData.getSyncModels().get((int) value).getYields()+"%");

            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(mv);

    }



    /**
     * Popup showing ranking fields of the touched row; the view IDs it reads must exist in
     * line_marker_view.
     */
    private  void setTopMarkerView(final TimeLineData timeLineData){

        NewNoBorderMarkerView mv = new NewNoBorderMarkerView(chart,
                chart.getContext(), R.layout.line_marker_view);
        mv.setCallBack(new NewNoBorderMarkerView.ContentCallback() {
            @Override
            public void onContentChanged(float value, String stockType) {

                TextView lineTvContentRank = mv.findViewById(R.id.line_tv_content_rank);
                TextView lineTvContentName = mv.findViewById(R.id.line_tv_content_name);
                TextView lineTvContentYield = mv.findViewById(R.id.line_tv_content_yield);

                ArrayList<TimeDataModel> list = timeLineData.getSyncModels();

                // The rank line shows getChg and the bond line getChg_rate, both of row (int)
                // value.
                lineTvContentRank.setText("排名："+list.get((int) value).getChg());
                lineTvContentName.setText("债券："+list.get((int) value).getChg_rate());
                // getChg_rate_unit serves as the label, followed by a colon and the row's yields.
                lineTvContentYield.setText(timeLineData.getSyncModels().get((int) value).getChg_rate_unit() + "："
                        + timeLineData.getSyncModels().get((int) value).getYields());
            }
        });
        chart.setDrawMarkers(true);
        chart.setMarker(mv);
    }


    /**
     * Returns the held array itself, not a copy.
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


    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Replaces the array that getXLabels returns.
     */
    public void setXLabels(SparseArray<String> xLabels) {
        this.xLabels = xLabels;
    }
}
