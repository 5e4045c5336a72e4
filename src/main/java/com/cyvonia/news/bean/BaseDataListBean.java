package com.cyvonia.news.bean;

/**
 * Common reply of the old API: status "success" or an error text in msg; data is one object.
 */
public class BaseDataListBean {
    private int code;
    private String msg;
    private String status;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }
}
