/*
 * Holds a single int code, read-only; it stays 0 when never filled.
 */
package com.cyvonia.news.bean;

public class UserVipInfoBean {
    private int code;

    public int getCode() {
        return code;
    }
}
