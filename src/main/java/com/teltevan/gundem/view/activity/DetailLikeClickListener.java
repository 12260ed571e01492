/*
 * Comment-button handler: it logs the click for the current news id, then opens the comment dialog
 * with null and -1 for a logged-in user or shows the login prompt otherwise.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class DetailLikeClickListener implements View.OnClickListener {
    final AbstractDetailActivity activity;

    DetailLikeClickListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.eventTracker.trackCommentClick(activity.news.getId());
        if (activity.presenter.isLoggedIn()) {
            activity.showCommentDialog(null, -1);
        } else {
            activity.showLoginPrompt();
        }
    }
}
