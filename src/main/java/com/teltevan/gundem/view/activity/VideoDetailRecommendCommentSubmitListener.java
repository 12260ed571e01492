/*
 * Handles the send button of the VideoDetailRecommendActivity comment box. For a logged-in user
 * with the send button selected and canComment() true, it either replies to the stored comment at
 * its position or sends a plain comment. Each other case shows an error dialog or a toast, or only
 * logs.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.CommentModel;

class VideoDetailRecommendCommentSubmitListener implements View.OnClickListener{

    final VideoDetailRecommendActivity activity;
    final int position;
    final CommentModel comment;

    VideoDetailRecommendCommentSubmitListener(VideoDetailRecommendActivity activity, int position, CommentModel comment) {
        this.activity = activity;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // When the user is not logged in, only a debug message is logged and nothing is sent.
        if (activity.presenter.isLoggedIn()) {
            // The send button's selected state gates sending; an unselected button shows the
            // reply_text_tips toast instead.
            if (activity.sendButton.isSelected()){
                if (activity.presenter.canComment()){
                    // A reply needs both a position other than -1 and a non-null comment;
                    // otherwise sendComment posts a plain comment.
                    if (position != -1 && comment != null){
                        activity.replyToComment(comment, position);
                    }else {
                        activity.sendComment();
                    }
                }else{
                    activity.showErrorDialog();
                }
            }else{
                ToastUtils.show(activity.getApplicationContext(), R.string.reply_text_tips);
            }
        } else {
            Logger.debug("Detail", "未登录评论");
        }
    }
}
