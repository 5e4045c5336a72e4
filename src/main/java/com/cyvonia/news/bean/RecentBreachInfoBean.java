/*
 * Unlike the data.list holders beside it, data here is itself the list of rows. Each row carries
 * three strings and a nested amount object.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class RecentBreachInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String subject_name_ch;
        private String bond_name_en;
        private String first_date_default;
        private OutstandingBalanceBean outstanding_balance;

        public String getSubject_name_ch() {
            return subject_name_ch;
        }

        public String getBond_name_en() {
            return bond_name_en;
        }

        public String getFirst_date_default() {
            return first_date_default;
        }

        public OutstandingBalanceBean getOutstanding_balance() {
            return outstanding_balance;
        }

        /**
         * Splits an amount into val and unit strings, so display joins the two, e.g. val "12.5"
         * with its unit beside it; outstanding_balance is null when a row lacks it.
         */
        public static class OutstandingBalanceBean {
            private String val;
            private String unit;

            public String getVal() {
                return val;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
