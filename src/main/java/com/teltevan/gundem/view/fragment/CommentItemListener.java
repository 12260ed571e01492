/*
 * Handles a reply tap on a news comment: the click is always tracked with the reply's id, then the
 * fragment's activity2 opens the comment dialog if the presenter reports a logged-in user,
 * otherwise it shows the login prompt.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.OnReplyListener;
import com.teltevan.gundem.view.model.CommentModel;

/**
 * 新闻内容回复的监听器
 */
class CommentItemListener implements OnReplyListener {

    private final CommentFragment fragment;

    CommentItemListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReplyAction(CommentModel currentReply, int originReplyId) {
        fragment.tracker.trackCommentClick(currentReply.getId());

        if (fragment.presenter.isLoggedIn()) {
            fragment.activity2.showCommentDialog(currentReply, originReplyId);
        } else {
            fragment.activity2.showLoginPrompt();
        }
    }
}
