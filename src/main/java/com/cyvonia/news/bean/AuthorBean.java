/*
 * Holds an author's id, realname, face, is_follow and is_zhuanlan. Only is_follow has a setter, so
 * it is the one value callers can change once the object is filled.
 */
package com.cyvonia.news.bean;

public class AuthorBean {
    private String id;
    private String realname;
    private String face;
    private int is_follow;
    private String is_zhuanlan;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getFace() {
        return face;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public String getIs_zhuanlan() {
        return is_zhuanlan;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
