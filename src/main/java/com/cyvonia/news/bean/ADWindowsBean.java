package com.cyvonia.news.bean;

/** Pop-up ad of the main screen. */
public class ADWindowsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
