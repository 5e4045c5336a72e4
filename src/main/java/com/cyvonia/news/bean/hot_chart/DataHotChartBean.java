/*
 * Holds DataHotChartListBean rows at list, null when never filled.
 */
package com.cyvonia.news.bean.hot_chart;

import java.util.List;

public class DataHotChartBean {
    private List<DataHotChartListBean> list;

    public List<DataHotChartListBean> getList() {
        return list;
    }
}
