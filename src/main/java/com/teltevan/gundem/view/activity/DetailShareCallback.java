/*
 * Called after a share completes; it reports the news item, the share channel and the list id
 * through trackNewsRead, with an empty third argument.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.share.ShareResultListener;

class DetailShareCallback implements ShareResultListener {
    final AbstractDetailActivity activity;

    DetailShareCallback(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShared(String channel) {
        activity.eventTracker.trackNewsRead(activity.news, channel, "",
                activity.listId);
    }
}
