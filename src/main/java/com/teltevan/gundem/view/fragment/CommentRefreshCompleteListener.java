/*
 * After a refresh completes, calls showEmpty on the comment fragment and then loadLocalComments,
 * in that order.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

/**
 * 新闻评论列表，刷新成功后的监听
 */
class CommentRefreshCompleteListener implements ActionCallback {

    private final CommentFragment fragment;

    CommentRefreshCompleteListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.showEmpty();
        fragment.loadLocalComments();
    }
}
