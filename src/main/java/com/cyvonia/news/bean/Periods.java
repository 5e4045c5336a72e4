/*
 * A row of code, name, rate and change strings with setters, so code can build rows itself; values
 * are stored unchecked, so setRate("abc") keeps "abc".
 */
package com.cyvonia.news.bean;

public class Periods {
    private String code;
    private String name;
    private String rate;
    private String change;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }

    public String getChange() {
        return change;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setChange(String change) {
        this.change = change;
    }
}
