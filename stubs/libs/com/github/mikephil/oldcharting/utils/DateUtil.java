// Stand-in for the StockChart add-on's date helper of the oldcharting fork.
package com.github.mikephil.oldcharting.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    private DateUtil() {
    }

    /** The instant (milliseconds) in the given pattern. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** The instant (milliseconds) as hours and minutes. */
    public static String formatTime(long millis) {
        return format(millis, "HH:mm");
    }
}
