// Stand-in for the StockChart add-on's LeftMarkerView of the oldcharting fork: the highlighted value at the chart's
// left edge, with the given decimals.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.oldcharting.R;
import com.github.mikephil.oldcharting.components.MarkerView;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.utils.MPPointF;
import com.github.mikephil.oldcharting.utils.NumberUtil;

import app.chart.model.TimeLineData;

public class LeftMarkerView extends MarkerView {
    private final TextView valueText;
    private final int precision;
    private float value;

    public LeftMarkerView(Context context, int layoutResource, int precision) {
        super(context, layoutResource);
        this.precision = precision;
        valueText = findViewById(R.id.marker_tv);
    }

    /** A marker for a time line's values, shown with two decimals. */
    public LeftMarkerView(Context context, int layoutResource, TimeLineData data) {
        this(context, layoutResource, 2);
    }

    public void setData(float value) {
        this.value = value;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        valueText.setText(NumberUtil.format(value, precision));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
