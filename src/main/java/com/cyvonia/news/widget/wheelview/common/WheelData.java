package com.cyvonia.news.widget.wheelview.common;

/** One entry of a WheelView: an optional image resource id, the name shown and the value it stands for. */
public class WheelData {

    private int id;
    private String name;
    private String value;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
