/*
 * Holds a read-only name and value pair, as listed in DataBean's attr field.
 */
package com.cyvonia.news.bean;

public class DataAttrBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
