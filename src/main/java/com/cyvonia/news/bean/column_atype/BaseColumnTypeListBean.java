/*
 * Innermost row of name, value and color, all strings; color is text, not a parsed color int.
 */
package com.cyvonia.news.bean.column_atype;

public class BaseColumnTypeListBean {
    private String name;
    private String value;
    private String color;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
