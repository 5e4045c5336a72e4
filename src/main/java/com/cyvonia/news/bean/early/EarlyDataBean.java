/*
 * A type with a list of string options; multi_select is an int flag that reads 0 when never
 * filled.
 */
package com.cyvonia.news.bean.early;

import java.util.List;

public class EarlyDataBean {
    private String type;
    private int multi_select;
    private List<String> list;

    public String getType() {
        return type;
    }

    public int getMulti_select() {
        return multi_select;
    }

    public List<String> getList() {
        return list;
    }
}
