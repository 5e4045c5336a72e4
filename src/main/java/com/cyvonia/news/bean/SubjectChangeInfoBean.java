/*
 * Rows sit at data.list, each a ListBean of four strings and an int flag; either level of that
 * path returns null when missing.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class SubjectChangeInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String subject_name;
            private String subject_category;
            private String value;
            private String rating_content;
            /**
             * The only int here: unlike the strings it cannot be null and reads 0 when never
             * filled, so a missing value looks the same as 0.
             */
            private int rating_change_flag;

            public String getSubject_name() {
                return subject_name;
            }

            public String getSubject_category() {
                return subject_category;
            }

            public String getValue() {
                return value;
            }

            public String getRating_content() {
                return rating_content;
            }

            public int getRating_change_flag() {
                return rating_change_flag;
            }
        }
    }
}
