/*
 * Holds one bond record for an issuer as plain text fields, with a getter and a setter for each
 * field and no other logic. Every value, including amounts, dates, yields and ratings, is kept as
 * a String exactly as supplied. Nothing is parsed, checked or derived, so callers must convert and
 * validate the values themselves. The only non-String member is the nested BaseColumnListBean held
 * in list.
 */
package com.cyvonia.news.bean.column;

/**
 * 发行主体点击表--获取对应的债券信息
 */
public class BaseColumnDataBean {
    /**
     * Every String field starts as null and stays null until its setter runs, so readers must
     * handle null for any field that was never filled.
     */
    private String abbr;
    private String amount;
    private String banks;
    /**
     * Field names mix snake_case (bond_name) and camelCase (lastYield, subjectId), and each
     * accessor pair keeps its field's spelling. Renaming a field therefore means renaming both its
     * getter and its setter.
     */
    private String bond_name;
    private String bond_name_en;
    private String count;
    private String coupon;
    private String datetime;
    private String expir_year;
    private String expiration_date;
    /**
     * The Fitch, Moody's, S&P and generic rating values are four independent fields. None of them
     * is computed from another, so updating one leaves the others unchanged.
     */
    private String fitch_rating;
    private String id;
    private String issue_date;
    private String issue_volume;
    private String lastYield;
    /**
     * Holds one BaseColumnListBean reference. getList hands back that same object, so any change a
     * caller makes through it is visible through this bean as well.
     */
    private BaseColumnListBean list;
    private String market_share;
    private String maturity;
    private String moody_rating;
    private String name;
    private String price;
    private String ranking;
    private String rating;
    private String standard_poors_rating;
    private String subjectId;
    private String subjectName;
    private String type;
    private String year;
    private String yield;
    private String yr;
    private String ytm;

    /**
     * The getters return the stored value unchanged, with no defaulting, so an unset field comes
     * back as null rather than an empty string.
     */
    public String getAbbr() {
        return abbr;
    }

    public String getAmount() {
        return amount;
    }

    public String getBanks() {
        return banks;
    }

    public String getBond_name() {
        return bond_name;
    }

    public String getBond_name_en() {
        return bond_name_en;
    }

    public String getCount() {
        return count;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getExpir_year() {
        return expir_year;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public String getFitch_rating() {
        return fitch_rating;
    }

    public String getId() {
        return id;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getIssue_volume() {
        return issue_volume;
    }

    public String getLastYield() {
        return lastYield;
    }

    public BaseColumnListBean getList() {
        return list;
    }

    public String getMarket_share() {
        return market_share;
    }

    public String getMaturity() {
        return maturity;
    }

    public String getMoody_rating() {
        return moody_rating;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRating() {
        return rating;
    }

    public String getStandard_poors_rating() {
        return standard_poors_rating;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public String getYield() {
        return yield;
    }

    public String getYr() {
        return yr;
    }

    public String getYtm() {
        return ytm;
    }

    /**
     * Each setter overwrites the previous value without any check, so null or malformed text is
     * stored as given. A later call replaces an earlier one; for example, setAbbr("A") followed by
     * setAbbr("B") leaves "B".
     */
    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBanks(String banks) {
        this.banks = banks;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public void setBond_name_en(String bond_name_en) {
        this.bond_name_en = bond_name_en;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setExpir_year(String expir_year) {
        this.expir_year = expir_year;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public void setFitch_rating(String fitch_rating) {
        this.fitch_rating = fitch_rating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setIssue_volume(String issue_volume) {
        this.issue_volume = issue_volume;
    }

    public void setLastYield(String lastYield) {
        this.lastYield = lastYield;
    }

    public void setList(BaseColumnListBean list) {
        this.list = list;
    }

    public void setMarket_share(String market_share) {
        this.market_share = market_share;
    }

    public void setMaturity(String maturity) {
        this.maturity = maturity;
    }

    public void setMoody_rating(String moody_rating) {
        this.moody_rating = moody_rating;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setStandard_poors_rating(String standard_poors_rating) {
        this.standard_poors_rating = standard_poors_rating;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public void setYr(String yr) {
        this.yr = yr;
    }

    public void setYtm(String ytm) {
        this.ytm = ytm;
    }
}
