/*
 * Opens a tapped source list entry and records the tap. News items whose data type contains video
 * open the recommended-video detail screen, and others open through openFeed. After that, either
 * an ad click or a regular item click is tracked.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.model.FeedModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.ItemClickListener;

/**
 * 资源详细页面列表项点击事件监听.
 */

class SourceListItemClickListener implements ItemClickListener {
    final SourceListFragment fragment;

    SourceListItemClickListener(SourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        NewsModel news = null;
        if(position >= 0 && position < fragment.sourceAdapter.getItemCount()) {
            FeedModel feed = fragment.sourceAdapter.getFeedItem(position);
            if(feed instanceof NewsModel) {
                news = (NewsModel)feed;
            }
        }
        if (news != null) {
            // The type is matched with contains, so any data type string that includes video takes
            // this branch.
            if(news.getData_type().contains("video")) {
                Intent intent = VideoDetailRecommendActivity.createIntent(fragment.activity, news, 1000);
                fragment.activity.startActivity(intent);
            } else {
                news.openFeed(fragment.activity, 0, news);
            }

            // For an ad that canSendClick allows, the click status is set to false before the ad
            // view is tracked with code 1004. Ads that canSendClick refuses are tracked with
            // trackComment like ordinary items.
            if(news.isAd() && news.canSendClick()) {
                news.setAd_click_status(false);
                fragment.dataTool.trackAdView(news.getAd_id(), 1004);
            } else {
                fragment.dataTool.trackComment(news.getId(), "Abonelik", news.getFind_id(), 1000, news.getCategory_id());
            }
        }
    }
}
