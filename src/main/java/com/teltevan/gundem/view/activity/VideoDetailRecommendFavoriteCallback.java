/*
 * Share result listener for VideoDetailRecommendActivity. When onShared reports a platform, it
 * records a news read through the event tracker. The record uses the stored id, keyword and type,
 * the platform, the current news channel name and the activity's listId.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.share.ShareResultListener;

class VideoDetailRecommendFavoriteCallback implements ShareResultListener{

    final VideoDetailRecommendActivity activity;
    final long id;
    final String keyword;
    final int type;

    VideoDetailRecommendFavoriteCallback(VideoDetailRecommendActivity activity, long id, String keyword, int type) {
        this.activity = activity;
        this.id = id;
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public void onShared(String platform) {
        activity.eventTracker.trackNewsReadById(id, keyword, type, platform, activity.news.getChannelName(), activity.listId);
    }
}
