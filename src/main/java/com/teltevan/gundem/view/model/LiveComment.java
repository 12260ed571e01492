/*
 * Holds one live-match comment, with bare accessors and no checks. Unlike CommentModel it is not
 * Serializable, keeps its id as an int and carries no counts, news or quoted replies.
 */
package com.teltevan.gundem.view.model;

/**
 * One comment posted on a live match page.
 */
public class LiveComment {
    private int id;
    private String comment;
    private long create_time;
    /**
     * Null until set, so callers reading the author must allow for a comment without one.
     */
    private LoginModel user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public LoginModel getUser() {
        return user;
    }

    public void setUser(LoginModel user) {
        this.user = user;
    }
}
