/*
 * Holds one banner entry as strings: id, title, content, content_url, icon, url, type and
 * link_type. It has getters only and parses none of the values. BaseBannerListBean's DataBean
 * carries a list of them.
 */
package com.cyvonia.news.bean;

public class BannerList {
    private String id;
    private String title;
    private String content;
    private String content_url;
    private String icon;
    private String url;
    private String type;
    private String link_type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getLink_type() {
        return link_type;
    }
}
