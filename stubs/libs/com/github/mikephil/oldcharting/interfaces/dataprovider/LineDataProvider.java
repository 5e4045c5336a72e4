// Stand-in for the oldcharting fork's interfaces.dataprovider.LineDataProvider.
package com.github.mikephil.oldcharting.interfaces.dataprovider;

import com.github.mikephil.oldcharting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
