package com.cyvonia.news.bean;

/** Reply whose data is a plain value; callers read only status and msg. */
public class BaseDataStringBean {
    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
