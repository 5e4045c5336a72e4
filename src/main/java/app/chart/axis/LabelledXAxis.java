/*
 * An XAxis that also carries a SparseArray of labels, stored and handed back unchanged by its
 * setter and getter.
 */
package app.chart.axis;

import android.util.SparseArray;

import com.github.mikephil.oldcharting.components.XAxis;

public class LabelledXAxis extends XAxis {
    private SparseArray labels;

    public SparseArray getLabels() {
        return labels;
    }

    public void setLabels(SparseArray labels) {
        this.labels = labels;
    }
}
