/*
 * Keeps a share's title, summary, link and image URL as given. When the "more" choice is selected,
 * it passes all four unchanged to the detail activity's shareToFacebook.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.share.MoreShareListener;

class DetailActionTask implements MoreShareListener {
    final AbstractDetailActivity activity;
    final String title;
    final String summary;
    final String link;
    final String imageUrl;

    DetailActionTask(final AbstractDetailActivity activity, final String title, final String summary, final String link, final String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onMoreSelected() {
        activity.shareToFacebook(title,summary,link,imageUrl);
    }
}
