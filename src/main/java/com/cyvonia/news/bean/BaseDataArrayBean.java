package com.cyvonia.news.bean;

import java.util.List;

/** Reply whose data is a list of items of one type. */
public class BaseDataArrayBean <T> {
    private String status;
    private List<T> data;
    private FooterBean footer;

    public String getStatus() {
        return status;
    }

    public List<T> getData() {
        return data;
    }

    public FooterBean getFooter() {
        return footer;
    }

    public static class FooterBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
