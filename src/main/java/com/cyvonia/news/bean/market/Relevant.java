/*
 * Groups items related to a bond: three lists of plain strings and one list of Same_subject
 * objects. Each getter returns the stored list itself and each setter keeps the reference it is
 * given, so all four lists start null and are shared with the caller once set.
 */
package com.cyvonia.news.bean.market;

import java.util.List;

public class Relevant {
    private List<String> batch;
    private List<String> news;
    private List<String> news_flash;
    private List<Same_subject> same_subject;

    public List<String> getBatch() {
        return batch;
    }

    public List<String> getNews() {
        return news;
    }

    public List<String> getNews_flash() {
        return news_flash;
    }

    public List<Same_subject> getSame_subject() {
        return same_subject;
    }

    public void setBatch(List<String> batch) {
        this.batch = batch;
    }

    public void setNews(List<String> news) {
        this.news = news;
    }

    public void setNews_flash(List<String> news_flash) {
        this.news_flash = news_flash;
    }

    public void setSame_subject(List<Same_subject> same_subject) {
        this.same_subject = same_subject;
    }
}
