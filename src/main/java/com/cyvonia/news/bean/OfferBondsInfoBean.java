/*
 * Nests rows as data, then data.list, each row a ListBean of five strings. Either level can be
 * null when absent, so callers walking getData().getList() check both steps.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class OfferBondsInfoBean {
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
         * The id is a string, not a number, so comparing rows by id needs equals rather than ==.
         */
        public static class ListBean {
            private String id;
            private String subject_name_ch;
            private String bond_name_en;
            private String mid_price;
            private String start_date;

            public String getId() {
                return id;
            }

            public String getSubject_name_ch() {
                return subject_name_ch;
            }

            public String getBond_name_en() {
                return bond_name_en;
            }

            public String getMid_price() {
                return mid_price;
            }

            public String getStart_date() {
                return start_date;
            }
        }
    }
}
