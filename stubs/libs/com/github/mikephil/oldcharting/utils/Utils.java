// Stand-in for the oldcharting fork's utils.Utils (package-renamed MPAndroidChart 3.0): unit and text-size helpers.
package com.github.mikephil.oldcharting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import java.text.DecimalFormat;

public final class Utils {
    private static final Rect BOUNDS = new Rect();

    private Utils() {
    }

    /**
     * MPAndroidChart uses metrics set by Utils.init, returning dp unchanged before that call; this
     * stub always uses the system display density.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextWidth(Paint paint, float value) {
        return calcTextWidth(paint, String.valueOf(value));
    }

    public static int calcTextHeight(Paint paint, String text) {
        paint.getTextBounds(text, 0, text.length(), BOUNDS);
        return BOUNDS.height();
    }

    /** Formats with the given decimals, with or without thousands separators. */
    public static String formatNumber(float number, int digits, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) pattern.append('0');
        }
        return new DecimalFormat(pattern.toString()).format(number);
    }
}
