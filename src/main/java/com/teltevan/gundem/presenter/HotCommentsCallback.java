/*
 * Numbers the replies quoted under each hot comment, then hands the list to the detail view. On
 * failure it asks the view to refresh instead.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

class HotCommentsCallback extends DefaultSubscriber<ArrayList<CommentModel>> {
    final NewsDetailPresenter presenter;

    HotCommentsCallback(NewsDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<CommentModel> comments) {
        if (comments.size() > 0) {
            // Each comment's quote list gets floor numbers from 1 upward in list order, so three
            // replies become floors 1, 2 and 3. Comments with a null or empty quote list are left
            // as they are.
            for (CommentModel comment : comments) {
                ArrayList<CommentModel> replies = comment.getQuote();
                if (replies != null && replies.size() > 0) {
                    for (int i = 0; i < replies.size(); i++) {
                        CommentModel reply = replies.get(i);
                        reply.setFloor_sum(i + 1);
                    }
                    comment.setQuote(replies);
                }
            }
        }
        // The list is passed on whether or not it has any entries.
        presenter.view.showCommentList(comments);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onRefresh();
    }
}
