package com.jaydenxiao.common.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the app: formatting, parsing and comparing in the device's time zone.
 */
public class TimeUtil {
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** first and last day the date pickers offer */
    private static final String MIN_DATE = "2015-01-01";
    private static final String MAX_DATE = "2051-01-01";

    public static String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Millis of a yyyy-MM-dd date; 0 when the text is no such date. */
    public static long parseDate(String date) {
        return parseDate(DATE_PATTERN, date);
    }

    public static long parseDate(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Now in the given pattern. */
    public static String getCurrentDate(String pattern) {
        return formatDate(pattern, System.currentTimeMillis());
    }

    public static String getCurrentTime() {
        return getCurrentDate(TIME_PATTERN);
    }

    public static String getToday() {
        return getCurrentDate(DATE_PATTERN);
    }

    /** Now moved by amount of the Calendar field, in the given pattern. */
    public static String formatOffsetDate(String pattern, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return formatDate(pattern, calendar.getTimeInMillis());
    }

    public static String getDefaultStartDate() {
        return MIN_DATE;
    }

    public static long getMinTime() {
        return parseDate(MIN_DATE);
    }

    public static long getMaxTime() {
        return parseDate(MAX_DATE);
    }

    /** Compares two yyyy-MM-dd dates: above 0 when start is after end. */
    public static int compareDate(String start, String end) {
        return Long.compare(parseDate(start), parseDate(end));
    }

    public static long minutesBetween(long start, long end) {
        return (end - start) / 60000;
    }

    public static boolean isToday(long millis) {
        return formatDate(DATE_PATTERN, millis).equals(getToday());
    }
}
