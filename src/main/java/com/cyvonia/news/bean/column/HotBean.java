package com.cyvonia.news.bean.column;

import java.util.List;

/**
 * Tab config of the hot-spot screen, read from the config reply text; data.list holds the tabs.
 */
public class HotBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<InnerList> list;

        public List<InnerList> getList() {
            return list;
        }
    }

    public static class InnerList {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
