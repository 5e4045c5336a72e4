// Stand-in for the StockChart add-on's VolFormatter of the oldcharting fork: axis labels as traded volumes.
package com.github.mikephil.oldcharting.formatter;

import android.content.Context;

import com.github.mikephil.oldcharting.components.AxisBase;
import com.github.mikephil.oldcharting.utils.NumberUtil;

public class VolFormatter implements IAxisValueFormatter {
    private final Context context;
    private final String code;

    public VolFormatter(Context context, String code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return NumberUtil.formatVolume(context, code, value);
    }
}
