/*
 * Holds one entry of DataHotChartListBean's value list: three Strings and an int count, each with
 * a plain getter and setter and no validation. Unset Strings read as null and count reads as 0.
 */
package com.cyvonia.news.bean.hot_chart;

public class HotChartValue {
    private String bps;
    private int count;
    private String grade;
    private String yr;

    public String getBps() {
        return this.bps;
    }

    public int getCount() {
        return this.count;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getYr() {
        return this.yr;
    }

    public void setBps(String bps) {
        this.bps = bps;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setYr(String yr) {
        this.yr = yr;
    }
}
