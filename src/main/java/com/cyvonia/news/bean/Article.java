/*
 * Holds an article's id, title, image and content_url, with getters only, so callers cannot change
 * them.
 */
package com.cyvonia.news.bean;

public class Article {
    private String id;
    private String title;
    private String image;
    private String content_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent_url() {
        return content_url;
    }
}
