/*
 * One row of title, name and value with an int is_visible_title flag. Only title and
 * is_visible_title have setters, so name and value cannot be changed through this class.
 */
package com.cyvonia.news.bean.market;

public class Basic_information {
    private String title;
    private String name;
    private String value;
    private int is_visible_title;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getIs_visible_title() {
        return is_visible_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIs_visible_title(int is_visible_title) {
        this.is_visible_title = is_visible_title;
    }
}
