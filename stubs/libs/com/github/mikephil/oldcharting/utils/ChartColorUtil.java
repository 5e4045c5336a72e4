// Stand-in for the StockChart add-on's colour helper of the oldcharting fork: series and heat-map palettes, dp to px.
package com.github.mikephil.oldcharting.utils;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class ChartColorUtil {
    private static final String[] SERIES = {"#1F7AFF", "#FF740C", "#00C69D", "#FFA40B", "#9B5CFF", "#00CFF6",
            "#FF6A36", "#0052CB", "#E8467C", "#7FB800", "#5C5DFF", "#B58B00"};

    private ChartColorUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** count series colours, repeating the palette when there are more series than colours. */
    public static List<Integer> getColors(int count) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) colors.add(Color.parseColor(SERIES[i % SERIES.length]));
        return colors;
    }

    /** Eleven greys, light to dark. */
    public static List<Integer> getNeutralColors() {
        return ramp(0xF5F5F5, 0x8C8C8C, 11);
    }

    /** Eleven greens, light to dark, for falls. */
    public static List<Integer> getFallColors() {
        return ramp(0xDDF5E6, 0x0E8A3E, 11);
    }

    /** Eleven reds, light to dark, for rises. */
    public static List<Integer> getRiseColors() {
        return ramp(0xFDE3E1, 0xC81E1E, 11);
    }

    private static List<Integer> ramp(int from, int to, int count) {
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float f = i / (float) (count - 1);
            colors.add(Color.rgb(mix(from >> 16, to >> 16, f), mix(from >> 8, to >> 8, f), mix(from, to, f)));
        }
        return colors;
    }

    private static int mix(int a, int b, float f) {
        a &= 0xFF;
        b &= 0xFF;
        return Math.round(a + (b - a) * f);
    }
}
