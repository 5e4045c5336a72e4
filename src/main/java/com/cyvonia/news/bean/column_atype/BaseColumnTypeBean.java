/*
 * Outer holder: data is a list of BaseColumnTypeDataBean, null until filled.
 */
package com.cyvonia.news.bean.column_atype;

import java.util.List;

public class BaseColumnTypeBean {
    private List<BaseColumnTypeDataBean> data;

    public List<BaseColumnTypeDataBean> getData() {
        return data;
    }
}
