/*
 * Holds a single notice_type string behind a plain getter and setter.
 */
package com.cyvonia.news.bean.push;

public class CustomContent {
    private String notice_type;

    public String getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(String notice_type) {
        this.notice_type = notice_type;
    }
}
