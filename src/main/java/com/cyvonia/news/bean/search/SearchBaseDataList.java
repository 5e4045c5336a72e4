/*
 * A status string and a list of SearchData groups; either is null when never filled.
 */
package com.cyvonia.news.bean.search;

import java.util.List;

public class SearchBaseDataList {
    private String status;
    private List<SearchData> data;

    public String getStatus() {
        return status;
    }

    public List<SearchData> getData() {
        return data;
    }
}
