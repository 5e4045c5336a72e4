// Stand-in for the oldcharting fork's interfaces.dataprovider.BarDataProvider.
package com.github.mikephil.oldcharting.interfaces.dataprovider;

import com.github.mikephil.oldcharting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    BarData getBarData();

    boolean isBarShadowEnabled();
}
