/*
 * Holds one bond's detail payload: calculation data, grouped detail attributes, the current price,
 * related items and a list of index quotes, plus a few int values and a trade URL. Each getter
 * returns the stored reference as it is, and each setter replaces it, so nested objects and the
 * index list are shared with whoever set or read them. Nothing is validated or defaulted: object
 * fields stay null and int fields stay 0 until set.
 */
package com.cyvonia.news.bean.market;

import java.util.List;

public class BaseDetailsMoreList {
    private BondComputingBean calculate_data;
    private Detail detail;
    private int is_optional;
    private int is_market;
    private Relevant relevant;
    private Price price;
    /**
     * Order and size are whatever the setter received, and the list may be null.
     */
    private List<Index> index;
    /**
     * Stays 0 until set, so a new object does not carry the value 1.
     */
    private int btn_transaction_show;//1 显示
    private String trade_url;

    public int getBtn_transaction_show() {
        return btn_transaction_show;
    }

    public BondComputingBean getCalculate_data() {
        return calculate_data;
    }

    public Detail getDetail() {
        return detail;
    }

    public List<Index> getIndex() {
        return index;
    }

    public int getIs_market() {
        return is_market;
    }

    public int getIs_optional() {
        return is_optional;
    }

    public Price getPrice() {
        return price;
    }

    public Relevant getRelevant() {
        return relevant;
    }

    public String getTrade_url() {
        return trade_url;
    }

    public void setBtn_transaction_show(int btn_transaction_show) {
        this.btn_transaction_show = btn_transaction_show;
    }

    public void setCalculate_data(BondComputingBean calculate_data) {
        this.calculate_data = calculate_data;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setIndex(List<Index> index) {
        this.index = index;
    }

    public void setIs_market(int is_market) {
        this.is_market = is_market;
    }

    public void setIs_optional(int is_optional) {
        this.is_optional = is_optional;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setRelevant(Relevant relevant) {
        this.relevant = relevant;
    }

    public void setTrade_url(String trade_url) {
        this.trade_url = trade_url;
    }
}
