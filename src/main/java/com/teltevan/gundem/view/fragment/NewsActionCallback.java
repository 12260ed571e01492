/*
 * Binds one news item to a share menu's more option, so choosing more opens the feed fragment's
 * share dialog for that same item.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.share.MoreShareListener;
import com.teltevan.gundem.view.model.NewsModel;

class NewsActionCallback implements MoreShareListener {
    final FeedFragment fragment;
    final NewsModel newsModel;

    NewsActionCallback(FeedFragment feedFragment, NewsModel model) {
        fragment = feedFragment;
        newsModel = model;
    }

    @Override
    public void onMoreSelected() {
        fragment.showShareDialog(newsModel);
    }

}
