/*
 * Comment list contract: show or clear comments, or show an error message.
 */
package com.teltevan.gundem.contract;

import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

public interface CommentListView extends BaseView {
    void showComments(ArrayList<CommentModel> array);

    void clearComments();

    void showCommentError(String message);
}
