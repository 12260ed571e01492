/*
 * Reports the outcome of posting a live comment to LiveCommentPresenter's view. It keeps the
 * submitted text so a failure can hand it back.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.LiveComment;

class CommentCallback extends DefaultSubscriber<LiveComment> {

    final LiveCommentPresenter presenter;
    /**
     * The submitted comment text, returned to the view through showLiveCommentError on failure.
     */
    final String comment;

    CommentCallback(LiveCommentPresenter presenter,String comment){
        this.presenter = presenter;
        this.comment = comment;
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("live","评论错误了，e:" + e.getMessage());
        presenter.view.showLiveCommentError(comment);
    }

    @Override
    public void onNext(LiveComment model) {
        // A null result is treated like onError, so the view gets the original text on either
        // failure path.
        if(model != null){
            presenter.view.showLiveComment(model);
        }else {
            presenter.view.showLiveCommentError(comment);
        }
    }
}
