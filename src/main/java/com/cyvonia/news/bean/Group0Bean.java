/*
 * One entry of type, name, value, tips and an int status, read-only; unfilled strings stay null
 * and status stays 0.
 */
package com.cyvonia.news.bean;

public class Group0Bean {
    private String type;
    private String name;
    private String value;
    private String tips;
    private int status;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getTips() {
        return tips;
    }

    public int getStatus() {
        return status;
    }
}
