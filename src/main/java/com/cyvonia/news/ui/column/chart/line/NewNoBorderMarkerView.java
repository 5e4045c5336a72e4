/*
 * A chart marker that turns the highlighted entry into whole-number text, hands that text and the
 * entry's x value to an optional listener, and then lets BarMarkerView finish the refresh. The two
 * offset overrides decide where the marker sits relative to the touched point.
 */
package com.cyvonia.news.ui.column.chart.line;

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

public class NewNoBorderMarkerView extends BarMarkerView {
    private final TextView tvContent;
    private final Context context;
    private ContentCallback callBack;

    public NewNoBorderMarkerView(Chart chart, Context context, int markerLayout) {
        super(chart, context, markerLayout);
        this.context = context;
        // The lookup runs after the superclass constructor, and getTvContent returns whatever this
        // lookup found.
        tvContent = findViewById(R.id.line_tv_content);
    }

    /**
     * Candle entries are shown by their getMax() value and other entries by getY(), both passed to Utils.formatNumber
     * with the same arguments.
     */
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String data = "";
        if (entry instanceof CandleEntry) {
            // Zero decimal digits with thousands separation, so the listener always gets an
            // integer-style string.
            data = data + Utils.formatNumber(((CandleEntry) entry).getMax(), 0, true);
        } else {
            data = data + Utils.formatNumber(entry.getY(), 0, true);
        }

        // The listener is optional; until setCallBack is called, a refresh only formats the text
        // and delegates.
        if (callBack != null) {
            callBack.onContentChanged(entry.getX(), data);
        }
        // The listener is notified before the superclass refresh runs.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative height lifts the marker so that its bottom edge sits at the highlighted
        // point.
        return new MPPointF(0, -getHeight());
    }

    @Override
    public MPPointF getOffsetRight() {
        // A negative width shifts the marker left so that it ends at the point instead of starting
        // there.
        return new MPPointF(-getWidth(), 0);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(ContentCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Called on every refresh with the entry's getX() value and the text built for it.
     */
    public interface ContentCallback {
        void onContentChanged(float entry, String data);
    }

}
