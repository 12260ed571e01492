/*
 * Handles a tap on a detail page's send button. It records the post event, then picks one of four
 * outcomes from login state, send-button selection and whether commenting is allowed: a reply, a
 * new comment, a warning dialog or a hint toast.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.CommentModel;

class CommentSubmitClickListener implements android.view.View.OnClickListener {
  final AbstractDetailActivity activity;
  final int position;
  final CommentModel model;

  CommentSubmitClickListener(AbstractDetailActivity activity, int position, CommentModel model) {
    this.activity = activity;
    this.position = position;
    this.model = model;
  }

  @Override
  public void onClick(android.view.View view) {
		/* 增加一个事件分析 */
    activity.eventTracker.trackCommentPost(activity.news, activity.listId);

    // 先判断是否登录
    if (!activity.presenter.isLoggedIn()) {
      // The event above is tracked even when the user is not logged in; that case only writes a
      // log entry and shows nothing.
      Logger.log("Detail", "\u672a\u767b\u5f55\u8bc4\u8bba");
      return;
    }

    if (activity.btnSend.isSelected()) {
      if (activity.presenter.canComment()) {
        // Both a real position and a model are needed for a reply; position -1 or a null model
        // falls back to a top-level comment.
        if (position != -1 && model != null) {
          activity.sendReply(model, position);
        } else {
          activity.sendComment();
        }
      } else {
        activity.showWarningDialog();
      }
    } else {
      ToastUtils.show(activity.getApplicationContext(), R.string.hint_comment_post);
    }
  }
}
