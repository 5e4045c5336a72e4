/*
 * Holds one row of index quotes: a name, today's bid, mid and ask values, and the previous values
 * of the same three. Each value is kept as a String, so the text is stored exactly as set with no
 * numeric parsing. Alongside the prices sit seven int fields: is_color, plus two numbered sets of
 * three, one without and one with the prev_ prefix, mirroring the split between current and
 * previous prices. All getters and setters are plain reads and writes with no checks, so strings
 * stay null and ints stay 0 until set.
 */
package com.cyvonia.news.bean.market;

public class Index {
    private String name;
    /**
     * Prices are Strings, so comparing them or doing arithmetic on them needs parsing by the
     * caller, and an unset price is null rather than an empty string.
     */
    private String bid_price;//买入价
    private String mid_price;//中间价
    private String ask_price;//卖出价
    private String prev_bid_price;//昨买入
    private String prev_mid_price;//昨中间
    private String prev_ask_price;//昨卖价格
    /**
     * These ints have no range check, and each one defaults to 0 when it is never set.
     */
    private int is_color;
    private int changeColor1;
    private int changeColor2;
    private int changeColor3;
    /**
     * The prev_ counterparts of the three values above are stored independently, so setting one
     * set never touches the other.
     */
    private int prev_changeColor1;
    private int prev_changeColor2;
    private int prev_changeColor3;

    public String getAsk_price() {
        return ask_price;
    }

    public String getBid_price() {
        return bid_price;
    }

    public int getChangeColor1() {
        return changeColor1;
    }

    public int getChangeColor2() {
        return changeColor2;
    }

    public int getChangeColor3() {
        return changeColor3;
    }

    public int getIs_color() {
        return is_color;
    }

    public String getMid_price() {
        return mid_price;
    }

    public String getName() {
        return name;
    }

    public String getPrev_ask_price() {
        return prev_ask_price;
    }

    public String getPrev_bid_price() {
        return prev_bid_price;
    }

    public int getPrev_changeColor1() {
        return prev_changeColor1;
    }

    public int getPrev_changeColor2() {
        return prev_changeColor2;
    }

    public int getPrev_changeColor3() {
        return prev_changeColor3;
    }

    public String getPrev_mid_price() {
        return prev_mid_price;
    }

    public void setAsk_price(String ask_price) {
        this.ask_price = ask_price;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public void setChangeColor1(int changeColor1) {
        this.changeColor1 = changeColor1;
    }

    public void setChangeColor2(int changeColor2) {
        this.changeColor2 = changeColor2;
    }

    public void setChangeColor3(int changeColor3) {
        this.changeColor3 = changeColor3;
    }

    public void setIs_color(int is_color) {
        this.is_color = is_color;
    }

    public void setMid_price(String mid_price) {
        this.mid_price = mid_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrev_ask_price(String prev_ask_price) {
        this.prev_ask_price = prev_ask_price;
    }

    public void setPrev_bid_price(String prev_bid_price) {
        this.prev_bid_price = prev_bid_price;
    }

    public void setPrev_changeColor1(int prev_changeColor1) {
        this.prev_changeColor1 = prev_changeColor1;
    }

    public void setPrev_changeColor2(int prev_changeColor2) {
        this.prev_changeColor2 = prev_changeColor2;
    }

    public void setPrev_changeColor3(int prev_changeColor3) {
        this.prev_changeColor3 = prev_changeColor3;
    }

    public void setPrev_mid_price(String prev_mid_price) {
        this.prev_mid_price = prev_mid_price;
    }
}
