/*
 * Handles the send button of a VideoDetailActivity comment box. A logged-in user with the send
 * button selected either replies to the stored comment or posts a comment through sendComment.
 * Otherwise the user sees a dialog or a toast, and a user who is not logged in only produces a
 * debug log.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.CommentModel;

class VideoDetailCommentClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;
    final int position;
    final CommentModel comment;

    VideoDetailCommentClickListener(VideoDetailActivity activity, int position, CommentModel comment) {
        this.activity = activity;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // When the user is not logged in, nothing is sent and only a debug message is logged.
        if (activity.videoPresenter.isLoggedIn()) {
            if (activity.sendButton.isSelected()) {
                if (activity.videoPresenter.canComment()) {
                    // A reply needs both a position other than -1 and a non-null comment; if
                    // either is missing, the code falls back to sendComment.
                    if (position != -1 && comment != null) {
                        activity.sendReply(comment, position);
                    } else {
                        activity.sendComment();
                    }
                } else {
                    // When the user is logged in but canComment() is false, showDeleteDialog runs
                    // instead of sending.
                    activity.showDeleteDialog();
                }

            } else {
                ToastUtils.show(activity.getApplicationContext(), R.string.reply_text_tips);
            }
        } else {
            Logger.debug("Detail", "未登录评论");
        }
    }
}
