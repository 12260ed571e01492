/*
 * Toggles collection of the current news item, using the button's selected state as the record of
 * whether the item is collected.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class DetailCollectClickListener implements View.OnClickListener {
    final AbstractDetailActivity activity;

    DetailCollectClickListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A selected button means the item is collected. Tapping it clears the selection and the
        // flag, logs deleteCollection and sends -1 to the presenter; an unselected button does the
        // reverse with addCollection and 1.
        if (view.isSelected()) {
            view.setSelected(false);
            activity.news.setCollected(false);
            activity.eventTracker.trackVideoPlay(activity.getString(R.string.page_newsdetail), "deleteCollection", activity.news, activity.listId);
            activity.presenter.likeComment(activity.news.getId(), -1);
        } else {
            view.setSelected(true);
            activity.news.setCollected(true);
            activity.eventTracker.trackVideoPlay(activity.getString(R.string.page_newsdetail), "addCollection", activity.news, activity.listId);
            activity.presenter.likeComment(activity.news.getId(), 1);
        }
    }
}
