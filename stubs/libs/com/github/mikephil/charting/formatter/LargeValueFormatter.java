// Stand-in for MPAndroidChart 3.1's formatter.LargeValueFormatter: 1200 as "1.2k", 3400000 as "3.4m".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        int k = 0;
        double v = value;
        while (Math.abs(v) >= 1000 && k < SUFFIX.length - 1) {
            v /= 1000;
            k++;
        }
        return new DecimalFormat("###.#").format(v) + SUFFIX[k];
    }
}
