/*
 * When the comment list reports that its last item is visible, asks the fragment to request the
 * next page of comments.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

/**
 * 新闻评论到了最后一项的监听器，加载下一页数据
 */
class CommentRefreshListener implements LastItemCallback {

    private final CommentFragment fragment;

    CommentRefreshListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.requestNextPage();
    }
}
