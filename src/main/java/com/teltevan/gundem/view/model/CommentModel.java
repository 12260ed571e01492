/*
 * Holds the fields of one comment, and each accessor reads or writes its field with no checks or
 * copying. Because any unset field keeps its default (null, 0 or false), callers must handle a
 * comment with no user, news or quote.
 */
package com.teltevan.gundem.view.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One comment: its author, text and counts, the news it belongs to and quote, the comments it
 * replies to (floors), oldest first. UserCommentModel is Serializable and holds one, so this is
 * Serializable too.
 */
public class CommentModel implements Serializable {
    private long id;
    private String comment;
    private long create_time;
    private int floor_sum;
    private int like_count;
    private boolean liked;
    /**
     * Serializing a comment also serializes its user, news and quote; a non-null field whose type
     * is not Serializable would make writeObject throw NotSerializableException.
     */
    private LoginModel user;
    private NewsModel news;
    /**
     * The list is handed out and taken in as is, not copied, so a change through the returned list
     * shows in this comment.
     */
    private ArrayList<CommentModel> quote;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public int getFloor_sum() {
        return floor_sum;
    }

    public void setFloor_sum(int floor_sum) {
        this.floor_sum = floor_sum;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public LoginModel getUser() {
        return user;
    }

    public void setUser(LoginModel user) {
        this.user = user;
    }

    public NewsModel getNews() {
        return news;
    }

    public void setNews(NewsModel news) {
        this.news = news;
    }

    public ArrayList<CommentModel> getQuote() {
        return quote;
    }

    public void setQuote(ArrayList<CommentModel> quote) {
        this.quote = quote;
    }
}
