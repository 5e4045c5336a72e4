/*
 * Holds the current quote for one bond: bid, mid and ask prices, yields, spreads and changes, plus
 * identifying text such as name, issuer, currency and ISIN, and a list of ValuationBean entries.
 * Every value except is_expire and the list is a String, stored and returned exactly as set, so no
 * formatting, rounding or parsing happens here. The top-level quote fields and the list entries
 * use the same bid, mid and ask naming, but nothing here keeps them in step, so setting one never
 * updates the other. Fields start null, or 0 for is_expire, and setters accept null without
 * checks.
 */
package com.cyvonia.news.bean.market;

import java.util.List;

public class Price {
    /**
     * The twelve quote fields follow one grid of four measures (price, change, yield and spread),
     * each for mid, ask and bid: 4 × 3 = 12, and each is set and read on its own.
     */
    private String mid_price;//中间价
    private String ask_rise_and_fall;//卖出涨跌幅
    private String ask_price;//卖出价
    private String ask_yields;//卖出收益
    private String mid_yields;//中间收益
    private String bid_yields;//买入收益
    private String bid_price;//买入价
    private String mid_rise_and_fall;//中间涨跌幅
    private String bid_rise_and_fall;//买入涨跌幅
    private String ask_relative_price;//卖出价差
    private String mid_relative_price;//中间价差
    private String bid_relative_price;//买入价差
    private String category;//CNBD中银协
    private String category_name;//市场品种
    /**
     * The identifying fields below are plain text with no format check, so an ISIN or currency is
     * kept exactly as the setter received it.
     */
    private String isin;// ISIN
    private String status;// 债项说明
    private String bond_name;
    private String issue_currency;
    private String issuer;
    private String deal_time;//报价时间
    /**
     * An int with no range check. ValuationBean has a field of the same name, and the two are
     * separate fields that are never synced here.
     */
    private int is_expire;
    /**
     * The getter returns this same list instance and the setter keeps the caller's instance, so
     * edits on either side are shared. The list is null until set.
     */
    private List<ValuationBean> list;

    public String getAsk_price() {
        return ask_price;
    }

    public String getAsk_relative_price() {
        return ask_relative_price;
    }

    public String getAsk_rise_and_fall() {
        return ask_rise_and_fall;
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

    public String getBid_rise_and_fall() {
        return bid_rise_and_fall;
    }

    public String getBid_yields() {
        return bid_yields;
    }

    public String getBond_name() {
        return bond_name;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public String getIsin() {
        return isin;
    }

    public String getIssue_currency() {
        return issue_currency;
    }

    public String getIssuer() {
        return issuer;
    }

    public List<ValuationBean> getList() {
        return list;
    }

    public String getMid_price() {
        return mid_price;
    }

    public String getMid_relative_price() {
        return mid_relative_price;
    }

    public String getMid_rise_and_fall() {
        return mid_rise_and_fall;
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

    public void setAsk_rise_and_fall(String ask_rise_and_fall) {
        this.ask_rise_and_fall = ask_rise_and_fall;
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

    public void setBid_rise_and_fall(String bid_rise_and_fall) {
        this.bid_rise_and_fall = bid_rise_and_fall;
    }

    public void setBid_yields(String bid_yields) {
        this.bid_yields = bid_yields;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public void setIs_expire(int is_expire) {
        this.is_expire = is_expire;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setIssue_currency(String issue_currency) {
        this.issue_currency = issue_currency;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setList(List<ValuationBean> list) {
        this.list = list;
    }

    public void setMid_price(String mid_price) {
        this.mid_price = mid_price;
    }

    public void setMid_relative_price(String mid_relative_price) {
        this.mid_relative_price = mid_relative_price;
    }

    public void setMid_rise_and_fall(String mid_rise_and_fall) {
        this.mid_rise_and_fall = mid_rise_and_fall;
    }

    public void setMid_yields(String mid_yields) {
        this.mid_yields = mid_yields;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
