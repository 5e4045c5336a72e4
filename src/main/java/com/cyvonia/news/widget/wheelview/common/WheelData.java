package com.cyvonia.news.widget.wheelview.common;

/** One entry of a WheelView: an optional image resource id and the name shown. */
public class WheelData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
