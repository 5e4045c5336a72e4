// Stand-in for the oldcharting fork's interfaces.dataprovider.ScatterDataProvider.
package com.github.mikephil.oldcharting.interfaces.dataprovider;

import com.github.mikephil.oldcharting.data.ScatterData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {
    ScatterData getScatterData();
}
