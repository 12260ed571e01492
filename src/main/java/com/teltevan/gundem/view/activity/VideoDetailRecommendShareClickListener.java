/*
 * Opens the share options for the current news. It passes the title, the activity's newsId and
 * findId, the category id and the first thumbnail, so the news must have at least one thumbnail.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class VideoDetailRecommendShareClickListener implements View.OnClickListener{
    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendShareClickListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareOptions(activity.news.getTitle(), activity.newsId, activity.findId, activity.news.getCategory_id(), activity.news.getThumbnails().get(0));
    }
}
