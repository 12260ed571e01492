/*
 * Appends a received page of comments to the CommentListPresenter's view, or calls
 * showCommentError on failure; presenter must be set before either callback runs.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

class RefreshCommentCallback extends DefaultSubscriber<ArrayList<CommentModel>> {
    CommentListPresenter presenter;

    @Override
    public void onNext(ArrayList<CommentModel> commentModels) {
        presenter.view.appendComments(commentModels);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showCommentError();
    }
}
