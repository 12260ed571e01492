/*
 * Handles add and remove collection actions on a news item. A value of 1 is tracked as
 * addCollection and -1 as deleteCollection, both with the current channel id, and then every
 * value, including any other number, is forwarded to the presenter's likeNews with the item id.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.adapter.NewsActionListener;
import com.teltevan.gundem.view.model.NewsModel;

class FeedCollectListener implements NewsActionListener {
    final FeedFragment fragment;

    FeedCollectListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onAction(NewsModel newsModel, int value) {
        if (value == -1) {
            fragment.statsTracker.trackVideoPlay(fragment.getString(R.string.event_collection_action), "deleteCollection", newsModel, fragment.channel.getId());
        } else if (value == 1) {
            fragment.statsTracker.trackVideoPlay(fragment.getString(R.string.event_collection_action), "addCollection", newsModel, fragment.channel.getId());
        }
        fragment.feedPresenter.likeNews(newsModel.getId(), value);
    }
}
