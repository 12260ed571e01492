/*
 * Comment button handler for a video. It tracks the click by videoId, then opens the comment
 * dialog with no reply target (null, -1) if the user is logged in, or a login prompt if not.
 */
package com.teltevan.gundem.view.activity;

class VideoDetailClickListener implements android.view.View.OnClickListener {
  final VideoDetailActivity activity;

  VideoDetailClickListener(VideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.eventTracker.trackCommentClick(activity.videoId);
    // 评论
    if (activity.videoPresenter.isLoggedIn()) {
      activity.showCommentDialog(null, -1);
    } else {
      activity.showLoginPrompt();
    }
  }
}
