// Stand-in for the StockChart add-on's model.TimeDataModel of the oldcharting fork: one point of an intraday or
// history line (trade_date_time in seconds).
package com.github.mikephil.oldcharting.stockChart.model;

public class TimeDataModel {
    private String date;
    private String date_time;
    private double price;
    private double averagePrice;
    private double yields;
    private float trade_volume;
    private Long trade_date_time;
    private String chg;
    private double chg_rate;
    private String chg_rate_unit;
    private int is_rise;
    private double preClose;
    private double per;
    private double cha;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(double averagePrice) {
        this.averagePrice = averagePrice;
    }

    public double getYields() {
        return yields;
    }

    public void setYields(double yields) {
        this.yields = yields;
    }

    public float getTrade_volume() {
        return trade_volume;
    }

    public void setTrade_volume(float trade_volume) {
        this.trade_volume = trade_volume;
    }

    public Long getTrade_date_time() {
        return trade_date_time;
    }

    public void setTrade_date_time(long trade_date_time) {
        this.trade_date_time = trade_date_time;
    }

    public String getChg() {
        return chg;
    }

    public void setChg(String chg) {
        this.chg = chg;
    }

    public double getChg_rate() {
        return chg_rate;
    }

    public void setChg_rate(double chg_rate) {
        this.chg_rate = chg_rate;
    }

    public String getChg_rate_unit() {
        return chg_rate_unit;
    }

    public void setChg_rate_unit(String chg_rate_unit) {
        this.chg_rate_unit = chg_rate_unit;
    }

    public int getIs_rise() {
        return is_rise;
    }

    public void setIs_rise(int is_rise) {
        this.is_rise = is_rise;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public double getPer() {
        return per;
    }

    public void setPer(double per) {
        this.per = per;
    }

    public void setCha(double cha) {
        this.cha = cha;
    }

    /** The traded volume. */
    public double getVolume() {
        return trade_volume;
    }

    /** The trade time in milliseconds. */
    public long getTimeMills() {
        return trade_date_time == null ? 0 : trade_date_time * 1000;
    }
}
