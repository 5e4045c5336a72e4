/*
 * Four read-only strings; with no setters or constructor, each stays null until a reflective JSON
 * mapper or similar fills it.
 */
package com.cyvonia.news.bean;

public class EleBean {
    private String now;
    private String target;
    private String last_day;
    private String last_week;

    public String getNow() {
        return now;
    }

    public String getTarget() {
        return target;
    }

    public String getLast_day() {
        return last_day;
    }

    public String getLast_week() {
        return last_week;
    }
}
