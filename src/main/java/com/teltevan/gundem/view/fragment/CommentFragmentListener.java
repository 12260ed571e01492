/*
 * Handles a like tap on a news comment: first sends the comment id and action to the presenter,
 * then records the click with the tracker.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.OnLikeListener;

/**
 * 新闻评论列表，按赞的监听
 */
class CommentFragmentListener implements OnLikeListener {

    private final CommentFragment fragment;

    CommentFragmentListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeAction(long commentId, int action) {
        fragment.presenter.performAction(commentId, action);
        fragment.tracker.trackLikeClick(commentId);
    }
}
