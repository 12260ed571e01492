/*
 * Click handler for the comment entry. Every click is first tracked for the current newsId. A
 * logged-in user then gets a new comment dialog with no target comment and position -1, and any
 * other user gets the login prompt.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class VideoDetailRecommendSendClickListener implements View.OnClickListener{

    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendSendClickListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.eventTracker.trackCommentClick(activity.newsId);
        if (activity.presenter.isLoggedIn()) {
            activity.showCommentDialog(null, -1);
        } else {
            activity.showLoginPrompt();
        }
    }
}
