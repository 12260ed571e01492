/*
 * Handles a reply tap on a video comment: it always tracks the comment id first, then asks the
 * fragment's adapter to show the comment dialog when the presenter reports a login, or the login
 * prompt when it does not.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.OnReplyListener;
import com.teltevan.gundem.view.model.CommentModel;

/**
 * 视频评论列表，回复按钮的监听
 */
class VideoCommentItemListener implements OnReplyListener {

    private final VideoCommentFragment fragment;

    VideoCommentItemListener(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReplyAction(CommentModel comment, int position) {
        fragment.tracker.trackCommentClick(comment.getId());
        if (fragment.presenter.isLoggedIn()) {
            fragment.adapter.showCommentDialog(comment, position);
        } else {
            fragment.adapter.showLoginPrompt();
        }
    }
}
