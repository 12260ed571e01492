/*
 * Handles the result of CommentListPresenter.loadComments. A null list is turned into an error.
 * Otherwise each comment's quoted comments are numbered by position before the whole list goes to
 * showComments. Every error is logged; CustomException and ApiFailureException only stop the
 * refresh indicator, while any other error clears the comments.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.datamodel.rest.error.ApiFailureException;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

final class LoadMoreCommentCallback extends DefaultSubscriber<ArrayList<CommentModel>> {
    final CommentListPresenter presenter;

    LoadMoreCommentCallback(CommentListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("Comment", "Load More Error: " + e.getMessage());
        if (e instanceof CustomException) {
            e.printStackTrace();
            presenter.view.hideRefresh();
        } else if (e instanceof ApiFailureException) {
            e.printStackTrace();
            presenter.view.hideRefresh();
        } else {
            presenter.view.clearComments();
        }
    }

    @Override
    public void onNext(ArrayList<CommentModel> commentModels) {
        if (commentModels == null) {
            // The synthetic error is a plain Exception, so it takes the clearComments branch.
            onError(new Exception("Null Point Exception"));
        } else {
            if (commentModels.size() > 0) {
                // number quoted comments by their position
                for (CommentModel commentModel : commentModels) {
                    ArrayList<CommentModel> cmList = commentModel.getQuote();
                    if (cmList != null && cmList.size() > 0) {
                        // Example: a quote list of three gets floor_sum values 1, 2 and 3, and the
                        // count restarts at 1 for the next comment.
                        for (int i = 0; i < cmList.size(); i++) {
                            CommentModel cm = cmList.get(i);
                            cm.setFloor_sum(i + 1);
                        }
                        commentModel.setQuote(cmList);
                    }
                }
            }
            presenter.view.showComments(commentModels);
        }
    }
}
