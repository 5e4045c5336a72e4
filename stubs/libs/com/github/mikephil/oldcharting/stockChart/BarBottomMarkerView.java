// Stand-in for the StockChart add-on's BarBottomMarkerView of the oldcharting fork: the highlighted x (a date or time
// text) below the chart.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.oldcharting.R;
import com.github.mikephil.oldcharting.components.MarkerView;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.utils.MPPointF;

public class BarBottomMarkerView extends MarkerView {
    private final TextView valueText;
    private String text = "";

    public BarBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = findViewById(R.id.marker_tv);
    }

    public void setData(String text) {
        this.text = text;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        valueText.setText(text);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
