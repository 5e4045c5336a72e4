/*
 * A title and value pair plus an int bgId, with setters so code can build items directly instead
 * of only reading them.
 */
package com.cyvonia.news.bean.column;

public class ColumnCommonItemBean {
    private String title;
    private String value;
    /**
     * Reads 0 until setBgId is called, since an int field has no null.
     */
    private int bgId;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getBgId() {
        return bgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }
}
