/*
 * Marker view that shows one stored float as a three-decimal percent label, anchored by its bottom
 * centre at the draw point.
 */
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.R;
import com.github.mikephil.oldcharting.components.MarkerView;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.MPPointF;

import java.text.DecimalFormat;

public class TimeRightMarkerView extends MarkerView {
    private final TextView valueText;
    private final DecimalFormat formatter = new DecimalFormat("#0.000");
    private float value;

    public TimeRightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = findViewById(R.id.marker_tv);
        if (context != null) {
            valueText.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
        }
        valueText.setTextSize(10);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Ignores the entry and highlight and prints the value given to setData, for example 1.5
        // as "1.500%" and -0.05 as "-0.050%".
        valueText.setText(formatter.format(value)+ "%");
    }

    @Override
    public MPPointF getOffset() {
        // getWidth() / 2 is integer division, so a 45-pixel-wide label shifts left by 22.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setData(float value) {
        this.value = value;
    }
}
