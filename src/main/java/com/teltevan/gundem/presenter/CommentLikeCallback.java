/*
 * Reports the result of a comment-like request to the detail view, using the list position the
 * callback was built with.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

class CommentLikeCallback extends DefaultSubscriber {
    final NewsDetailPresenter presenter;
    final int position;

    CommentLikeCallback(NewsDetailPresenter presenter, int position) {
        super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(Object aBoolean) {
        // Success and failure both update the same row, through setCount and setLikeCount
        // respectively. The emitted value is not read.
        presenter.view.setCount(position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setLikeCount(position);
    }
}
