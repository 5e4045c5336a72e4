/*
 * A label and value pair of strings, read-only, each null until filled.
 */
package com.cyvonia.news.bean.column;

public class Items {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
