// Stand-in for the oldcharting fork's data.PieData: one pie data set; a highlight's x is the index of its slice.
package com.github.mikephil.oldcharting.data;

import com.github.mikephil.oldcharting.highlight.Highlight;

import app.chart.dataset.PieStyle;

public class PieData extends ChartData<PieStyle> {
    public PieData(PieStyle dataSet) {
        super(dataSet);
    }

    /** The slice the highlight points at: its x is the slice's index. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        PieStyle set = getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForIndex((int) highlight.getX());
    }
}
