/*
 * Mirrors a nested structure: the outer object holds data, data holds list, and each list entry is
 * one row of six strings. Readers walk getData().getList(), and either step can return null when
 * that level was never filled.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class NewIssueBondsInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every value, price and volume included, is a string, so any arithmetic needs the caller
         * to parse it first.
         */
        public static class ListBean {
            private String subject_name_ch;
            private String duration;
            private String volume;
            private String price;
            private String maturity;
            private String rating;

            public String getSubject_name_ch() {
                return subject_name_ch;
            }

            public String getDuration() {
                return duration;
            }

            public String getVolume() {
                return volume;
            }

            public String getPrice() {
                return price;
            }

            public String getMaturity() {
                return maturity;
            }

            public String getRating() {
                return rating;
            }
        }
    }
}
