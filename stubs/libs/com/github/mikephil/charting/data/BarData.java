// Stand-in for MPAndroidChart 3.1's data.BarData: bar sets with a bar width in x units, groupable side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** The width of one group: each set's bar and bar space, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Places the sets' bars of the k-th x side by side: group k starts at fromX + k * group width, each bar takes
     * barWidth + barSpace, and groupSpace follows the group.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        int groups = 0;
        for (IBarDataSet set : dataSets) groups = Math.max(groups, set.getEntries().size());
        for (int k = 0; k < groups; k++) {
            float x = fromX + k * groupWidth + groupSpace / 2f;
            for (IBarDataSet set : dataSets) {
                x += barSpace / 2f + barWidth / 2f;
                if (k < set.getEntries().size()) set.getEntries().get(k).setX(x);
                x += barWidth / 2f + barSpace / 2f;
            }
        }
    }
}
