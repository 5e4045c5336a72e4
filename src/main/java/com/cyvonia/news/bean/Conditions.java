/*
 * Holds a filter group taken from a DataListBean's conditions: a code plus a list of
 * ConditionsInnerList options. Each option has a checked flag that is false until set, and
 * setChecked changes it in place, so the selection lives on the parsed object itself.
 */
package com.cyvonia.news.bean;

import java.util.List;

public class Conditions {
    private String code;
    private List<ConditionsInnerList> list;

    public String getCode() {
        return code;
    }

    public List<ConditionsInnerList> getList() {
        return list;
    }

    public static class ConditionsInnerList {
        private String name;
        private String code;
        /**
         * is_show_terms is an int, so a missing key reads as 0.
         */
        private int is_show_terms;
        private boolean checked;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public int getIs_show_terms() {
            return is_show_terms;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
