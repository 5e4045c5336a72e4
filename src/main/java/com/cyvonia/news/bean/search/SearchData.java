/*
 * One search group: key, name, type, an int count and its SearchList rows. count is held apart
 * from list, so nothing makes it equal list.size().
 */
package com.cyvonia.news.bean.search;

import java.util.List;

public class SearchData {
    private String key;
    private String name;
    private String type;
    private int count;
    private List<SearchList> list;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public List<SearchList> getList() {
        return list;
    }
}
