/*
 * Holds the int column_or_author and is_follow values with the id, realname and face strings. Each
 * value is read and written through a plain getter and setter that does no checking.
 */
package com.cyvonia.news.bean.search;

public class SearchAuthor {
    private int column_or_author;
    private String id;
    private String realname;
    private String face;
    /**
     * Unset int fields read as 0 and unset strings read as null.
     */
    private int is_follow;

    public int getColumn_or_author() {
        return column_or_author;
    }

    public String getFace() {
        return face;
    }

    public String getId() {
        return id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getRealname() {
        return realname;
    }

    public void setColumn_or_author(int column_or_author) {
        this.column_or_author = column_or_author;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
