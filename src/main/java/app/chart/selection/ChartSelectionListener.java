/*
 * Callback pair for a chart's selection: either a value and its highlight were selected, or the
 * selection was cleared.
 */
package app.chart.selection;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.data.Entry;

public interface ChartSelectionListener {
    public void onValueSelected(Entry entry, Highlight h);
    public void onNothingSelected();
}
