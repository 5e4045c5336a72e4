/*
 * A status string plus one BaseColumnDataBean, both null until filled.
 */
package com.cyvonia.news.bean.column;

public class BaseColumnBean {
    private String status;
    private BaseColumnDataBean data;

    public String getStatus() {
        return status;
    }

    public BaseColumnDataBean getData() {
        return data;
    }
}
