/*
 * Contract for a news detail screen that shows the article, its comments, and like and comment
 * counts, with toasts, a comment dialog for a list position and a login prompt; getComments reads
 * the comments back.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.ArrayList;

public interface NewsDetailView extends BaseView {
    void showNews(NewsModel newsModel);

    void showComment(CommentModel commentModel);

    void showToast(String message);

    void showCommentList(ArrayList<CommentModel> array);

    void setCount(Integer commentCount);

    void setLikeCount(Integer likeCount);

    void onRefresh();

    ArrayList<CommentModel> getComments();

    void showCommentDialog(CommentModel commentModel, int position);

    void showLoginPrompt();
}
