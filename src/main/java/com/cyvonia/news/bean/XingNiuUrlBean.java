/*
 * Wraps one DataBean at data, null until filled; nothing else is held.
 */
package com.cyvonia.news.bean;

public class XingNiuUrlBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
