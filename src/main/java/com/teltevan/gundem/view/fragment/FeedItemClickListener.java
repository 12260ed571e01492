/*
 * Routes a tap on a feed row by the type of its model. An install ad forwards the tap to the row's
 * icon view. A news item opens as a video screen when its data type contains "video", and
 * otherwise through its own openFeed. It then loads matches, marks the row read and sends one
 * analytics event.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.model.FeedModel;
import com.teltevan.gundem.view.model.MobAdInsModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.ItemClickListener;

class FeedItemClickListener implements ItemClickListener {
    final FeedFragment fragment;

    FeedItemClickListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        NewsModel newsModel = null;
        MobAdInsModel adInsModel = null;

        // With 5 items, positions 0 to 4 are looked up; -1 or 5 skip the lookup, both models stay
        // null, and the method ends with no effect.
        if (position >= 0 && position < fragment.feedAdapter.getItemCount()) {
            FeedModel model = fragment.feedAdapter.getFeedItem(position);
            if(model instanceof NewsModel){
                newsModel = (NewsModel) model;
            }else if(model instanceof MobAdInsModel){
                adInsModel = (MobAdInsModel) model;
            }
        }

        if (null != adInsModel){
            // Requires the row view to hold an ImageView with id icon; that view's own click
            // listener handles the ad.
            ImageView imationView = (ImageView) view.findViewById(R.id.icon);
            imationView.performClick();
        }

        if(null != newsModel) {
            // 以视频形式打开
            if (newsModel.getData_type().contains("video")) {
                //视频
                if (newsModel.getThumbnails() != null && newsModel.getThumbnails().size() > 0) {
                    String thumbnail = newsModel.getThumbnails().get(0);
                }
                Intent intent = null;
                if (fragment.channel.getId() == 3000) {
                    intent = VideoDetailRecommendActivity.createIntent(fragment.activity, newsModel, fragment.channel.getId());
                } else {
                    intent = VideoDetailRecommendActivity.createIntent(fragment.activity, newsModel, fragment.channel.getId());
                }
                fragment.activity.startActivity(intent);
            } else {
                //其他类型
                newsModel.openFeed(fragment.activity, fragment.channel.getId(), newsModel);
            }


            fragment.feedPresenter.loadMatches(newsModel.getId());
            fragment.feedAdapter.markAsRead(position);
            // Ads reporting canSendClick have their click status cleared and send code 1004. Every
            // other tap, including an ad whose canSendClick is false, goes to trackComment with
            // the channel and category details.
            if (newsModel.isAd() && newsModel.canSendClick()) {
                newsModel.setAd_click_status(false);
                fragment.statsTracker.trackAdView(newsModel.getAd_id(), 1004);
            } else {
                fragment.statsTracker.trackComment(newsModel.getId(), fragment.channel.getName(), newsModel.getFind_id(), fragment.channel.getId(), newsModel.getCategory_id());
            }
        }

    }


}
