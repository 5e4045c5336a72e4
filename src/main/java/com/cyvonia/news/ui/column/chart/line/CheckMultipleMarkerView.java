/*
 * Marker bubble that keeps the parent's left-or-right placement but takes its offsets from its own
 * current size instead of from setOffset. Because of that, the parent's getDrawOffset can run
 * without setOffset ever being called.
 */
package com.cyvonia.news.ui.column.chart.line;

import android.widget.TextView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.data.CandleEntry;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.MPPointF;
import com.github.mikephil.oldcharting.utils.Utils;

/**
 * 分时图自定义view 自定义气泡
 */
public class CheckMultipleMarkerView extends CheckMultipleLineNoBorderMarkerView {

    private TextView tvContent;

    @Override
    public void refreshContent(Entry e, Highlight highlightO) {
        String desc = e instanceof CandleEntry ? "" + Utils.formatNumber(((CandleEntry) e).getMax(), 0, true) : "" + Utils.formatNumber(e.getY(), 0, true);
        super.refreshContent(e, highlightO);
    }

    /**
     * A new point is built on each call from the laid-out height, so a 60 px tall view gives (0,
     * -60). Since this never returns null, the parent's read of .x in getDrawOffset is always
     * backed by a point.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(0, -getHeight());
    }

    /**
     * Shifts left by the full width, so a 120 px wide view gives (-120, 0).
     */
    @Override
    public MPPointF getOffsetRight() {
        return new MPPointF(-getWidth(), 0);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setCallBack(CallBack callBack) {

    }

    public interface CallBack {
    }

}
