/*
 * Sets a page index and category on an injected PostLiveCommentRequest and runs it with a
 * CommentCallback built from this presenter. attachView supplies the view, and cancel disposes the
 * request.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.LiveCommentView;
import com.teltevan.gundem.request.PostLiveCommentRequest;

public class LiveCommentPresenter {

    /**
     * Left null by the constructor and set by the members injector. Without it, postComment and
     * cancel throw NullPointerException.
     */
    PostLiveCommentRequest repository;
    LiveCommentView view;

    public LiveCommentPresenter(){
    }

    // 发送评论
    public void postComment(int pageIndex,String category) {
        repository.setPageAndCategory(pageIndex,category);
        repository.execute(new CommentCallback(this,category));
    }

    /**
     * Disposes the request, which must have been injected first.
     */
    public void cancel(){
        repository.dispose();
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view is not a LiveCommentView.
        this.view = (LiveCommentView) view;
    }
}
