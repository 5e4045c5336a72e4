// Stand-in for the oldcharting fork's data.PieEntry: a slice value with its label (getLabel()).
package com.github.mikephil.oldcharting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0, 0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
