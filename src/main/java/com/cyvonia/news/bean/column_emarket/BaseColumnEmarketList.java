/*
 * Represents one named series for the issuer chart: a name, an abbreviation, dete, and seriesData.
 * seriesData is a list of rows, each itself a list of Strings. The class fixes no row length and
 * parses no values.
 */
package com.cyvonia.news.bean.column_emarket;

import java.util.List;

/**
 * 绘制行情图--点击主要发行人绘制的曲线图
 */
public class BaseColumnEmarketList {
    private String abbr_name;
    private String dete;
    private String name;
    /**
     * Values stay as Strings inside nested lists, so any numeric conversion happens in the caller.
     * The getter returns the stored outer list itself.
     */
    private List<List<String>> seriesData;

    public String getAbbr_name() {
        return abbr_name;
    }

    public String getDete() {
        return dete;
    }

    public String getName() {
        return name;
    }

    public List<List<String>> getSeriesData() {
        return seriesData;
    }

    public void setAbbr_name(String abbr_name) {
        this.abbr_name = abbr_name;
    }

    public void setDete(String dete) {
        this.dete = dete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeriesData(List<List<String>> seriesData) {
        this.seriesData = seriesData;
    }
}
