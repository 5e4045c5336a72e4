/*
 * Upper level of a region tree: name, value and children of CitiesAreas, the list null when
 * absent.
 */
package com.cyvonia.news.bean.column;

import java.util.List;

public class Provinces {
    private String name;
    private String value;
    private List<CitiesAreas> children;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public List<CitiesAreas> getChildren() {
        return children;
    }
}
