// Stand-in for MPAndroidChart 3.1's interfaces.datasets.IBarDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
    int getHighLightAlpha();
}
