/*
 * Maps a reply whose data is an array of TipBean, each with title, content, content1 and an
 * optional nested DataBean; any key a tip lacks leaves its field null.
 */
package com.cyvonia.news.bean;

import java.util.List;

/** Member tips: data is a list of tip texts. */
public class BaseTipListBean {
    private List<TipBean> data;

    public List<TipBean> getData() {
        return data;
    }

    public static class TipBean {
        private String title;
        private String content;
        private String content1;
        private DataBean data;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContent1() {
            return content1;
        }

        public DataBean getData() {
            return data;
        }
    }
}
