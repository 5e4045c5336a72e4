/*
 * Middle level: holds BaseColumnTypeListBean rows at list, null when absent.
 */
package com.cyvonia.news.bean.column_atype;

import java.util.List;

public class BaseColumnTypeDataBean {
    private List<BaseColumnTypeListBean> list;

    public List<BaseColumnTypeListBean> getList() {
        return list;
    }
}
