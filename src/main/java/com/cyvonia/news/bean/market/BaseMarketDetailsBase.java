/*
 * Reaches one BaseDetailsMoreList through data.list; that list is a single object, not a
 * collection.
 */
package com.cyvonia.news.bean.market;

public class BaseMarketDetailsBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private BaseDetailsMoreList list;

        public BaseDetailsMoreList getList() {
            return list;
        }
    }
}
