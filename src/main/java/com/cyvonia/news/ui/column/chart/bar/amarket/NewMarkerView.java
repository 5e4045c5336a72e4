/*
 * Marker view for the bar chart that turns the highlighted entry into whole-number text, using the
 * maximum for candle entries and y otherwise. It hands the entry's x and that text to a callback
 * before the base class refreshes. getOffset puts the marker above the point, and getOffsetRight
 * moves it left by its width. BarChartView's callback uses x as a row position to fill the
 * layout's texts.
 */
package com.cyvonia.news.ui.column.chart.bar.amarket;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.data.CandleEntry;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.MPPointF;
import com.github.mikephil.oldcharting.utils.Utils;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.bar.BarMarkerView;

public class NewMarkerView extends BarMarkerView {

    private final TextView contentView;
    private final Context context;
    private MarkerCallBack callBack;

    public NewMarkerView(Chart barChart, Context context, int layoutResource) {
        super(barChart, context, layoutResource);
        this.context = context;
        // Null if the layout has no R.id.line_tv_content; getTvContent returns it as found.
        contentView = findViewById(R.id.line_tv_content);
    }

    public TextView getTvContent() {
        return contentView;
    }

    public void setCallBack(MarkerCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public MPPointF getOffset() {
        // A y offset of minus the height puts the marker's bottom edge at the point.
        return new MPPointF(0,-getHeight());
    }

    @Override
    public MPPointF getOffsetRight() {
        return new MPPointF(-getWidth(), 0);

    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String contentStr = "";
        if (e instanceof CandleEntry){
            // Candle entries show their high (getMax), formatted with zero decimals.
            contentStr += Utils.formatNumber(((CandleEntry) e).getMax(),0,true);
        }else {
            contentStr += Utils.formatNumber(e.getY(),0,true);
        }
        if (callBack != null){
            // Runs before super.refreshContent, so texts the callback sets are in place when the base class
            // handles the entry. With no callback nothing is filled in.
            callBack.onContentChanged(e.getX(), contentStr);
        }
        super.refreshContent(e, highlight);
    }

    public interface MarkerCallBack{
        void onContentChanged(float value, String text);
    }
}
