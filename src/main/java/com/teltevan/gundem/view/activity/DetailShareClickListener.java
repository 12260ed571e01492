/*
 * Share-button handler: it logs the share, then opens the share popup with the news title and a
 * link.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class DetailShareClickListener implements View.OnClickListener {
    final AbstractDetailActivity activity;

    DetailShareClickListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.eventTracker.trackNewsShare(activity.news,
                activity.getString(R.string.page_newsdetail));
        // When the item has a url, the link is that url with "&platform=web" appended; otherwise
        // it is the share_url_prefix string followed by newsId.
        if (activity.url != null) {
            activity.showSharePopup(activity.news.getTitle(), "", null,
                    activity.url + "&platform=web");
        } else {
            activity.showSharePopup(activity.news.getTitle(), "", null,
                    activity.getString(R.string.share_url_prefix) + activity.newsId);
        }
    }
}
