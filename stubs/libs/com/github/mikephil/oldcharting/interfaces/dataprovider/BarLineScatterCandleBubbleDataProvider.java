// Stand-in for the oldcharting fork's interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider: what renderers
// ask of a chart with axes.
package com.github.mikephil.oldcharting.interfaces.dataprovider;

import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    ChartData getData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    YAxis getAxis(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();
}
