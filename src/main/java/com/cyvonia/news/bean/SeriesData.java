/*
 * One series point: rate, change and timestamp, all strings, so sorting by time needs the
 * timestamp parsed first.
 */
package com.cyvonia.news.bean;

public class SeriesData {
    private String rate;
    private String change;
    private String timestamp;

    public String getRate() {
        return rate;
    }

    public String getChange() {
        return change;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
