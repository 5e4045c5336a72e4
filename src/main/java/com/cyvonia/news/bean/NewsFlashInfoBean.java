/*
 * Holds DataListBean entries at data.list; either level returns null when never filled.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class NewsFlashInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataListBean> list;

        public List<DataListBean> getList() {
            return list;
        }
    }
}
