/*
 * Converts second-based timestamps into formatted date strings, and parses a date string back into
 * epoch milliseconds.
 */
package com.cyvonia.news.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描    述：秒级时间戳与日期互转 <br/>
 */
public class DateUtils2 {
    public static String formatTimestamp(long timestamp, String pattern) {
        // The input is in seconds, so it is scaled to milliseconds: 1700000000 becomes
        // 1700000000000. Formatting uses the default time zone.
        Date date = new Date(timestamp * 1000);
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatTimestampChina(long timestamp, String pattern) {
        Date date = new Date(timestamp * 1000);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static long parseDateToMillis(String date, String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern);
        Date requestDate = new Date();
        try {
            requestDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns milliseconds, not seconds. If parsing fails, the current time from the initial
        // new Date() is returned instead.
        return requestDate.getTime();
    }

}
