/*
 * A name and value pair with no children; it is the leaf below Provinces.
 */
package com.cyvonia.news.bean.column;

public class CitiesAreas {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
