/*
 * A bar marker that turns the highlighted entry into whole-number text and passes the entry's x
 * and that text to an optional callback, which fills the marker's views. Candle entries use their
 * high value and other entries use y. Placement is overridden: by default the marker sits above
 * the point, and the right-side variant ends at the point.
 */
package com.cyvonia.news.ui.market.chart.bar;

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
    private final TextView tvContent;
    private final Context context;
    /**
     * Null until setCallBack is called; refreshContent skips the callback while it is null.
     */
    private CallBack callBack;
    public NewMarkerView(Chart chart, Context context, int layoutResource) {
        super(chart, context, layoutResource);
        this.context=context;
        tvContent = (TextView) findViewById(R.id.line_tv_content);
    }

    /**
     * The formatted value (getMax() for candle entries, getY() otherwise) and the entry's x go to
     * callBack. The value arrives in the parameter named color. The callback runs before super.refreshContent
     * is called.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String content;
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            content = "" + Utils.formatNumber(ce.getMax(), 0, true);
        } else {
            content = "" + Utils.formatNumber(e.getY(), 0, true);
        }
        if (callBack != null){
            callBack.onCallBack(e.getX(), content);
        }
        super.refreshContent(e, highlight);
    }
    @Override
    public MPPointF getOffset() {
        // The negative height puts the marker's bottom edge at the touched point, so the marker
        // draws above it.
        return new MPPointF(0, -getHeight());
    }

    @Override
    public MPPointF getOffsetRight() {
        // Shifting left by the full width puts the marker's right edge at the point.
        return new MPPointF(-getWidth(), 0);
    }
    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * Callers receive the x position and, in the parameter named color, the formatted value text.
     */
    public interface CallBack{
         void onCallBack(float x,String color);
    }
}
