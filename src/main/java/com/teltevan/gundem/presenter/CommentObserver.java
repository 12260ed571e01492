/*
 * Delivers a comment list loaded by UserCommentsPresenter.loadComments to its CommentListView. On
 * success it shows the list, then hides loading and calls showEmpty. On failure it always hides
 * loading first. A CustomException or ApiFailureException then shows its message as a comment
 * error, and any other error clears the list and shows the generic error state.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

public final class CommentObserver extends DefaultSubscriber<ArrayList<CommentModel>> {

    final UserCommentsPresenter presenter;

    public CommentObserver(UserCommentsPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(final ArrayList<CommentModel> list) {
        presenter.view.showComments(list);
        presenter.view.hideLoading();
        presenter.view.showEmpty();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        if (e instanceof CustomException){
            presenter.view.showCommentError(e.getMessage());
        }else if (e instanceof ApiFailureException){
            presenter.view.showCommentError(e.getMessage());
        }else{
            presenter.view.clearComments();
            presenter.view.showError();
        }
    }
}
