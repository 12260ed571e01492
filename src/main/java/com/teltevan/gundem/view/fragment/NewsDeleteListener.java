package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.NewsClickListener2;
import com.teltevan.gundem.view.model.NewsModel;

class NewsDeleteListener implements NewsClickListener2 {
    final FeedFragment fragment;

    NewsDeleteListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onNewsClick(NewsModel newsModel) {
        // A click here only opens the Facebook share for the item.
        fragment.shareToFacebook(newsModel);
    }

}
