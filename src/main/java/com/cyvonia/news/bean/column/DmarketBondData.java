/*
 * One trade point of price, ytm and trade_date_time, all strings, read-only and null until filled.
 */
package com.cyvonia.news.bean.column;

public class DmarketBondData {
    private String price;
    private String ytm;
    private String trade_date_time;

    public String getPrice() {
        return price;
    }

    public String getYtm() {
        return ytm;
    }

    public String getTrade_date_time() {
        return trade_date_time;
    }
}
