/*
 * Marker for highlighted chart entries. refreshContent formats the entry's value as a whole
 * number, using the high of a CandleEntry and the y value of any other entry. It reports the
 * entry's x and that text to an optional listener before the base class refreshes. The offsets
 * place the marker above its anchor point, or to its left for the right-hand variant.
 */
package com.cyvonia.news.ui.column.chart.bar;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.data.CandleEntry;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.MPPointF;
import com.github.mikephil.oldcharting.utils.Utils;
import com.cyvonia.news.R;

public class NewMarkerView extends BarMarkerView {
    private final Context context;

    public interface ValueSelectedListener {
        void onValueSelected(float x, String y);
    }

    private ValueSelectedListener valueListener;
    private final TextView contentView;

    public NewMarkerView(Chart chartView, Context context, int layout) {
        super(chartView, context, layout);
        this.context = context;
        // getTvContent exposes this view; refreshContent here never writes to it.
        contentView =  findViewById(R.id.line_tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String valStr;
        if (e instanceof CandleEntry){
            CandleEntry candleEntry = (CandleEntry) e;
            valStr = "" + Utils.formatNumber(candleEntry.getMax(), 0, true);
        }else {
            valStr = "" + Utils.formatNumber(e.getY(), 0, true);
        }
        // Without setCallBack there is no listener, and only the base refresh runs.
        if(valueListener != null) {
            valueListener.onValueSelected(e.getX(), valStr);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting up by the full height puts the marker's bottom edge on the anchor point.
        return new MPPointF(0, -getHeight());
    }

    @Override
    public MPPointF getOffsetRight() {
        // Shifting left by the full width puts the marker's right edge on the anchor point.
        return new MPPointF(-getWidth(), 0);
    }

    public TextView getTvContent() {
        return contentView;
    }

    public void setCallBack(ValueSelectedListener listener) {
        this.valueListener = listener;
    }
}
