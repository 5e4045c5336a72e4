/*
 * Wraps the list of BaseColumnEmarketList series used for the issuer chart, with one accessor pair
 * and no logic.
 */
package com.cyvonia.news.bean.column_emarket;

import java.util.List;

/**
 * 绘制行情图--点击主要发行人绘制的曲线图
 */
public class BaseColumnEmarketDataBean {
    private List<BaseColumnEmarketList> list;

    public List<BaseColumnEmarketList> getList() {
        return list;
    }

    public void setList(List<BaseColumnEmarketList> list) {
        this.list = list;
    }
}
