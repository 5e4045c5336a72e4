/*
 * One named block holding six lists, data, table, info, items, fields and chart, each typed
 * separately; any of them can be null when the block lacks it, so a reader checks the one it
 * renders.
 */
package com.cyvonia.news.bean.column;

import app.model.KeyValuePair;
import java.util.List;

public class BaseColumnListBean {
    private String name;
    private List<BaseColumnDataBean> data;
    private List<Table> table;
    private List<Info> info;
    private List<Items> items;
    private List<Fields> fields;
    private List<KeyValuePair> chart;

    public String getName() {
        return name;
    }

    public List<BaseColumnDataBean> getData() {
        return data;
    }

    public List<Table> getTable() {
        return table;
    }

    public List<Info> getInfo() {
        return info;
    }

    public List<Items> getItems() {
        return items;
    }

    public List<Fields> getFields() {
        return fields;
    }

    public List<KeyValuePair> getChart() {
        return chart;
    }
}
