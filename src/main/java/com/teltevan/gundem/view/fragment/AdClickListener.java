/*
 * Reports an ad view to the feed fragment's stats tracker on every news item click, passing the
 * item's ad id with the fixed code 1000.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.NewsClickListener;
import com.teltevan.gundem.view.model.NewsModel;

class AdClickListener implements NewsClickListener {
    final FeedFragment fragment;

    AdClickListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onNewsClick(NewsModel newsModel) {
        fragment.statsTracker.trackAdView(newsModel.getAd_id(), 1000);
    }

}
