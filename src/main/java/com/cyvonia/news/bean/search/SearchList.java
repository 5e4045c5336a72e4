/*
 * Carries one search result row as a flat set of mutable fields. Most fields are strings for
 * names, links, dates, prices and text; is_follow and count are ints, create_time is a long, and
 * author is an optional nested SearchAuthor. Each field has a plain getter and setter that stores
 * or returns the value as given, with no parsing, checks or links between fields. The fields are
 * declared in several groups between the accessors, and any field a caller never sets keeps its
 * Java default: null, 0 or 0L.
 */
package com.cyvonia.news.bean.search;

public class SearchList {

    /**
     * This is a String here, while SearchAuthor keeps its column_or_author as an int, so moving
     * the value between the two classes needs a conversion.
     */
    private String column_or_author;
    /**
     * Reads 0 until set, because it is a primitive int.
     */
    private int is_follow;
    private String name;
    private String id;
    private String date;
    private String content_id;
    private String url;
    private String title;
    private String author_url;

    public String getColumn_or_author() {
        return column_or_author;
    }

    /**
     * Returns the face field, which is declared further down the class; Java lets members be used
     * before their position in the source.
     */
    public String getFace() {
        return face;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor_url() {
        return author_url;
    }

    public void setColumn_or_author(String column_or_author) {
        this.column_or_author = column_or_author;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor_url(String author_url) {
        this.author_url = author_url;
    }
    /**
     * Backs getFace and setFace above; placing it after them does not change behaviour.
     */
    private String face;

    /**
     * is_optional is held as a String, unlike the int is_follow, so it has no numeric default and
     * reads null until set.
     */
    private String is_optional;
    private String isin;
    private String bond_name_sub;
    private String subject_name;
    private String subject;

    public String getIs_optional() {
        return is_optional;
    }

    public String getIsin() {
        return isin;
    }

    public String getBond_name_sub() {
        return bond_name_sub;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setIs_optional(String is_optional) {
        this.is_optional = is_optional;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setBond_name_sub(String bond_name_sub) {
        this.bond_name_sub = bond_name_sub;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * rise_and_fall, val and price are all strings, so their values are kept exactly as stored and
     * no arithmetic or formatting happens in this class.
     */
    private String rise_and_fall;
    private String val;

    /**
     * Returns price, which is declared at the end of this group.
     */
    public String getPrice() {
        return price;
    }

    public String getRise_and_fall() {
        return rise_and_fall;
    }

    public String getVal() {
        return val;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRise_and_fall(String rise_and_fall) {
        this.rise_and_fall = rise_and_fall;
    }

    public void setVal(String val) {
        this.val = val;
    }

    private String price;

    /**
     * abbr is likewise declared after its accessors.
     */
    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    private String abbr;

    private String content;
    /**
     * browse_count is text while count is an int; the class stores them separately and never
     * derives one from the other.
     */
    private String browse_count;
    private int count;
    private String create_user;
    private String created_show;
    private String image;
    /**
     * create_time is a long that reads 0 until set; created_show is a separate string and is not
     * computed from it.
     */
    private long create_time;
    private String digest;

    public String getContent() {
        return content;
    }

    public String getBrowse_count() {
        return browse_count;
    }

    public int getCount() {
        return count;
    }

    public String getCreate_user() {
        return create_user;
    }

    public String getCreated_show() {
        return created_show;
    }

    public String getImage() {
        return image;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDigest() {
        return digest;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBrowse_count(String browse_count) {
        this.browse_count = browse_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public void setCreated_show(String created_show) {
        this.created_show = created_show;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    /**
     * bond_name is independent of bond_name_sub declared earlier; neither is filled from the
     * other.
     */
    private String bond_name;

    public String getBond_name() {
        return bond_name;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    /**
     * Nested author record that stays null until setAuthor is called, so code reading its fields
     * through getAuthor needs a null check.
     */
    private SearchAuthor author;

    public SearchAuthor getAuthor() {
        return author;
    }

    public void setAuthor(SearchAuthor author) {
        this.author = author;
    }
}
