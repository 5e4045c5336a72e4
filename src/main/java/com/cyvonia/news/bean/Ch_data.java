/*
 * Holds one row of the China or US tables in BaseDataListObjectBean, and exposes it only through
 * getters. Every field is a String, prices, rates and percentages included, so callers must parse
 * numbers themselves and handle null for any key a row leaves out.
 */
package com.cyvonia.news.bean;

public class Ch_data {
    /**
     * There are no setters, so a row cannot be changed after it is filled.
     */
    private String index;
    private String code;
    private String name;
    private String date;
    private String time;
    private String rate;
    private String open;
    private String close;
    private String high;
    private String low;
    private String yesterday_close;
    /**
     * change and change_percent are taken as sent. Nothing here derives them from open, close or
     * yesterday_close.
     */
    private String change;
    private String change_percent;
    private String expiring_date;
    private String buy;
    private String sold;
    private String price;
    private String price_high;
    private String price_low;
    private String coupon_rate;
    private String one_year_change_percent;
    private String three_months_deal;
    /**
     * The 52-week values sit beside high and low, and no check keeps any low at or below its high.
     */
    private String weeks_52_high;
    private String weeks_52_low;

    public String getIndex() {
        return index;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getRate() {
        return rate;
    }

    public String getOpen() {
        return open;
    }

    public String getClose() {
        return close;
    }

    public String getHigh() {
        return high;
    }

    public String getLow() {
        return low;
    }

    public String getYesterday_close() {
        return yesterday_close;
    }

    public String getChange() {
        return change;
    }

    public String getChange_percent() {
        return change_percent;
    }

    public String getExpiring_date() {
        return expiring_date;
    }

    public String getBuy() {
        return buy;
    }

    public String getSold() {
        return sold;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_high() {
        return price_high;
    }

    public String getPrice_low() {
        return price_low;
    }

    public String getCoupon_rate() {
        return coupon_rate;
    }

    public String getOne_year_change_percent() {
        return one_year_change_percent;
    }

    public String getThree_months_deal() {
        return three_months_deal;
    }

    public String getWeeks_52_high() {
        return weeks_52_high;
    }

    public String getWeeks_52_low() {
        return weeks_52_low;
    }
}
