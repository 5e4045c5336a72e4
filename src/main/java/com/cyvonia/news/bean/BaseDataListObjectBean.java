/*
 * Maps a reply whose data.list is a single object rather than an array. The root holds a DataBean,
 * which holds a ListBean: its a and b fields each carry a named SideBean list, while ch_data and
 * us_data carry Ch_data rows. A reply fills only the fields whose keys it sends, so the rest stay
 * null.
 */
package com.cyvonia.news.bean;

import java.util.List;

/**
 * Reply whose data.list is one object (the two sides of a comparison, or the China/US tables).
 */
public class BaseDataListObjectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private SideBean a;
            private SideBean b;
            /**
             * us_data uses the same Ch_data row type as ch_data, so both tables are read through
             * the same getters.
             */
            private List<Ch_data> ch_data;
            private List<Ch_data> us_data;

            public SideBean getA() {
                return a;
            }

            public SideBean getB() {
                return b;
            }

            public List<Ch_data> getCh_data() {
                return ch_data;
            }

            public List<Ch_data> getUs_data() {
                return us_data;
            }
        }

        public static class SideBean {
            private String name;
            private List<DataListPhoneLocationBean> list;

            public String getName() {
                return name;
            }

            public List<DataListPhoneLocationBean> getList() {
                return list;
            }
        }
    }
}
