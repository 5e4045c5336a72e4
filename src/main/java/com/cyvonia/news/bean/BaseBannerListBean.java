/*
 * Wraps a banner reply: an int code and a DataBean whose list holds BannerList entries. The data
 * and list fields default to null.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class BaseBannerListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerList> list;

        public List<BannerList> getList() {
            return list;
        }
    }
}
