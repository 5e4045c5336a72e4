package com.cyvonia.news.bean;

/** Pop-up ad of a new app version; the fields sit at the top level. */
public class VersionAdBean {
    private String image;
    private String url;
    private String link_type;
    private int app_version;
    private int pop_interval;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getLink_type() {
        return link_type;
    }

    public int getApp_version() {
        return app_version;
    }

    public int getPop_interval() {
        return pop_interval;
    }
}
