/*
 * Holds one valuation quote with the same bid, mid and ask price, yield and spread fields as
 * Price, plus a data source, a status and is_expire. Unlike Price, every String field starts as an
 * empty string and is_expire starts as 0, so reading an object that was never filled returns empty
 * text rather than null. Setters still store whatever they receive, so passing null makes the
 * matching getter return null.
 */
package com.cyvonia.news.bean.market;

public class ValuationBean {
    /**
     * The empty-string defaults hold only until a setter runs. For example, setAsk_price(null)
     * followed by getAsk_price() returns null.
     */
    private String ask_price = "";
    private String ask_relative_price = "";
    private String ask_yields = "";
    private String bid_price = "";
    private String bid_relative_price = "";
    private String bid_yields = "";
    /**
     * data_source is the one String here with no field of the same name in Price. Each other
     * field, including status, has a same-named twin there.
     */
    private String data_source = "";
    private String mid_price = "";
    private String mid_relative_price = "";
    private String mid_yields = "";
    private String status = "";
    /**
     * Explicitly starts at 0, the same value an int field gets anyway. There is no range check on
     * what the setter stores.
     */
    private int is_expire =0;

    public String getAsk_price() {
        return ask_price;
    }

    public String getAsk_relative_price() {
        return ask_relative_price;
    }

    public String getAsk_yields() {
        return ask_yields;
    }

    public String getBid_price() {
        return bid_price;
    }

    public String getBid_relative_price() {
        return bid_relative_price;
    }

    public String getBid_yields() {
        return bid_yields;
    }

    public String getData_source() {
        return data_source;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public String getMid_price() {
        return mid_price;
    }

    public String getMid_relative_price() {
        return mid_relative_price;
    }

    public String getMid_yields() {
        return mid_yields;
    }

    public String getStatus() {
        return status;
    }

    public void setAsk_price(String ask_price) {
        this.ask_price = ask_price;
    }

    public void setAsk_relative_price(String ask_relative_price) {
        this.ask_relative_price = ask_relative_price;
    }

    public void setAsk_yields(String ask_yields) {
        this.ask_yields = ask_yields;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public void setBid_relative_price(String bid_relative_price) {
        this.bid_relative_price = bid_relative_price;
    }

    public void setBid_yields(String bid_yields) {
        this.bid_yields = bid_yields;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setIs_expire(int is_expire) {
        this.is_expire = is_expire;
    }

    public void setMid_price(String mid_price) {
        this.mid_price = mid_price;
    }

    public void setMid_relative_price(String mid_relative_price) {
        this.mid_relative_price = mid_relative_price;
    }

    public void setMid_yields(String mid_yields) {
        this.mid_yields = mid_yields;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
