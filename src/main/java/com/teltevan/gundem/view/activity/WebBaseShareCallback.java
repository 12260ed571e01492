/*
 * Share result listener that reports the platform and the page URL given at construction through
 * WebBaseActivity's event tracker.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.share.ShareResultListener;

class WebBaseShareCallback implements ShareResultListener {

    final WebBaseActivity activity;
    final String pageUrl;

    WebBaseShareCallback(WebBaseActivity webBaseActivity, String url) {
        activity = webBaseActivity;
        pageUrl = url;
    }

    @Override
    public void onShared(String platform) {
        // When the activity has no event tracker, tracking is skipped and nothing else happens.
        if (activity.eventTracker != null) {
            activity.eventTracker.trackSearchResult(platform, pageUrl);
        }
    }
}
