/*
 * More-share listener that asks VideoDetailRecommendActivity to share the news when the more
 * option is chosen. It passes the stored title and image URL. The activity's newsId is read at
 * that moment, not when the listener is built.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.share.MoreShareListener;

class VideoDetailRecommendLoginCallback implements MoreShareListener {
    final VideoDetailRecommendActivity activity;
    final String title;
    final String imageUrl;

    VideoDetailRecommendLoginCallback(VideoDetailRecommendActivity activity, String title, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onMoreSelected() {
        activity.shareNews(title, activity.newsId, imageUrl);
    }
}
