/*
 * Pairs a CommentModel with a NewsModel as a serializable holder; the accessors only read and
 * write the two fields and check nothing.
 */
package com.teltevan.gundem.view.model;

import java.io.Serializable;

public class UserCommentModel implements Serializable {

    private CommentModel user_comment;
    private NewsModel news;

    public CommentModel getUser_comment() {
        return user_comment;
    }

    public void setUser_comment(CommentModel user_comment) {
        this.user_comment = user_comment;
    }

    public NewsModel getNews() {
        return news;
    }

    public void setNews(NewsModel news) {
        this.news = news;
    }
}
