/*
 * Holds one bond's summary for an issuer (bond id, English name, mid price, mid yield, rating,
 * issuer id and name) plus a list of Data rows. Each row carries coupon, issue yield, mid yield, a
 * rating and yr as text. Every value is a String kept as given, and the class contains only
 * accessors.
 */
package com.cyvonia.news.bean.column;

import java.util.List;

/**
 * 发行主体点击表
 */
public class Table {
    private String bond_id;
    private String bond_name_en;
    /**
     * The rows are instances of the inner class Data. The getter and setter pass the list
     * reference straight through without copying it.
     */
    private List<Data> data;
    /**
     * mid_price and mid_ytm are stored as text, and Table's mid_ytm is a separate field from
     * Data.mid_ytm. Setting one does not affect the other.
     */
    private String mid_price;
    private String mid_ytm;
    private String rating;
    private String subject_id;
    private String subject_name;

    public String getBond_id() {
        return bond_id;
    }

    public void setBond_id(String bond_id) {
        this.bond_id = bond_id;
    }

    public String getBond_name_en() {
        return bond_name_en;
    }

    public void setBond_name_en(String bond_name_en) {
        this.bond_name_en = bond_name_en;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMid_price() {
        return mid_price;
    }

    public void setMid_price(String mid_price) {
        this.mid_price = mid_price;
    }

    public String getMid_ytm() {
        return mid_ytm;
    }

    public void setMid_ytm(String mid_ytm) {
        this.mid_ytm = mid_ytm;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * Data is a non-static inner class, so code outside Table can only create one through an
     * enclosing instance, as in table.new Data().
     */
    public class Data{
        private String coupon;
        private String issue_yield;
        private String mid_ytm;
        /**
         * The rating here is spelled ratting, with accessors getRatting and setRatting. It is
         * independent of Table.rating.
         */
        private String ratting;
        private String yr;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getIssue_yield() {
            return issue_yield;
        }

        public void setIssue_yield(String issue_yield) {
            this.issue_yield = issue_yield;
        }

        public String getMid_ytm() {
            return mid_ytm;
        }

        public void setMid_ytm(String mid_ytm) {
            this.mid_ytm = mid_ytm;
        }

        public String getRatting() {
            return ratting;
        }

        public void setRatting(String ratting) {
            this.ratting = ratting;
        }

        public String getYr() {
            return yr;
        }

        public void setYr(String yr) {
            this.yr = yr;
        }
    }


}
