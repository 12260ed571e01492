/*
 * View that CommentListPresenter casts to; its load-more and refresh callbacks together call all
 * five methods.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.CommentModel;

import java.util.List;

public interface CommentView extends BaseView {
    void showComments(List<CommentModel> models);

    void clearComments();

    void hideRefresh();

    void appendComments(List<CommentModel> models);

    void showCommentError();
}
