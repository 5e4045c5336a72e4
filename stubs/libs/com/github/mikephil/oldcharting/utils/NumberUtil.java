// Stand-in for the StockChart add-on's number helper of the oldcharting fork: fixed-decimal text, parsing, volume text.
package com.github.mikephil.oldcharting.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtil {
    private NumberUtil() {
    }

    /** The value rounded half up to digits decimals, e.g. 3.14159 with 2 gives "3.14"; NaN gives "--". */
    public static String format(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return "--";
        return new BigDecimal(value).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** A number given as text, rounded like format(double, int); text that is no number comes back unchanged. */
    public static String format(String value, int digits) {
        try {
            return format(Double.parseDouble(value.trim()), digits);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /** The number in text, or 0 when the text holds none. */
    public static double parse(String text) {
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A traded volume in units of ten thousand (万) or a hundred million (亿) above those sizes. */
    public static String formatVolume(Context context, String code, double volume) {
        if (Math.abs(volume) >= 1e8) return format(volume / 1e8, 2) + "亿";
        if (Math.abs(volume) >= 1e4) return format(volume / 1e4, 2) + "万";
        return format(volume, 0);
    }
}
