/*
 * Passes a share click on a news item to the feed fragment's shareToFacebook with the same item
 * and adds no logic of its own.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.NewsShareClickListener;
import com.teltevan.gundem.view.model.NewsModel;

class NewsFacebookShareListener implements NewsShareClickListener {
    final FeedFragment fragment;

    NewsFacebookShareListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onNewsShare(NewsModel newsModel) {
        fragment.shareToFacebook(newsModel);
    }

}
