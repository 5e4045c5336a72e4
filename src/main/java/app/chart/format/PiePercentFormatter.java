/*
 * Formats pie-chart values as two-line labels, with the slice's label above the inherited
 * decimalFormat rendering of the value; the entries list is only stored.
 */
package app.chart.format;

import com.github.mikephil.oldcharting.formatter.PercentFormatter;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.PieEntry;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import java.util.List;

public class PiePercentFormatter extends PercentFormatter {

    private final List entries;

    public PiePercentFormatter(List entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The cast requires every entry passed in to be a PieEntry; any other Entry type throws
        // ClassCastException.
        PieEntry pieEntry = (PieEntry) entry;
        // Gives two lines: the entry's getLabel() text, then the formatted value followed by " %".
        return pieEntry.getLabel() + " \n" + decimalFormat.format(value) + " %";
    }
}
