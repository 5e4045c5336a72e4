// Stand-in for the StockChart add-on's KRightMarkerView of the oldcharting fork: the highlighted value at the chart's
// right edge, drawn like the left one.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;

public class KRightMarkerView extends LeftMarkerView {
    public KRightMarkerView(Context context, int layoutResource, int precision) {
        super(context, layoutResource, precision);
    }
}
