/*
 * Describes one issuer (发行主体) together with the list of its bond records. The issuer's descriptive
 * fields are plain Strings with simple accessors. The bonds sit in the data field as
 * BaseColumnDataBean items, so an issuer and its bonds travel together in a single object.
 */
package com.cyvonia.news.bean.column;

import java.util.List;

/**
 * 发行主题点击表
 */
public class Info {
    /**
     * The bond list is stored under the field name data, but its accessors are named
     * getBaseColumnDataBean and setBaseColumnDataBean. Code that finds members by field name sees
     * "data", while code that uses the accessors sees the longer name.
     */
    private List<BaseColumnDataBean> data;
    /**
     * Descriptive values such as registered capital, establishment date and stock code are kept as
     * raw text with no parsing, and each is null until it is set.
     */
    private String city;
    private String establishment_date;
    private String id;
    private String industry;
    private String name;
    private String rating_over;
    private String registered_capital;
    private String shareholder;
    private String stock_code;
    private String subject_abbr_ch;
    private String subject_abbr_en;
    private String subject_name_ch;
    private String subject_name_en;

    /**
     * Returns the stored list reference itself, so changing the returned list changes this Info's
     * bonds.
     */
    public List<BaseColumnDataBean> getBaseColumnDataBean() {
        return data;
    }

    /**
     * Stores the list reference that is passed in, with no copy and no null check.
     */
    public void setBaseColumnDataBean(List<BaseColumnDataBean> baseColumnDataBean) {
        this.data = baseColumnDataBean;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEstablishment_date() {
        return establishment_date;
    }

    public void setEstablishment_date(String establishment_date) {
        this.establishment_date = establishment_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRating_over() {
        return rating_over;
    }

    public void setRating_over(String rating_over) {
        this.rating_over = rating_over;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getShareholder() {
        return shareholder;
    }

    public void setShareholder(String shareholder) {
        this.shareholder = shareholder;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getSubject_abbr_ch() {
        return subject_abbr_ch;
    }

    public void setSubject_abbr_ch(String subject_abbr_ch) {
        this.subject_abbr_ch = subject_abbr_ch;
    }

    public String getSubject_abbr_en() {
        return subject_abbr_en;
    }

    public void setSubject_abbr_en(String subject_abbr_en) {
        this.subject_abbr_en = subject_abbr_en;
    }

    public String getSubject_name_ch() {
        return subject_name_ch;
    }

    public void setSubject_name_ch(String subject_name_ch) {
        this.subject_name_ch = subject_name_ch;
    }

    public String getSubject_name_en() {
        return subject_name_en;
    }

    public void setSubject_name_en(String subject_name_en) {
        this.subject_name_en = subject_name_en;
    }
}
