/*
 * After a share completes, records it through trackNewsRead with the captured news item, the share
 * target's name, the fragment's current channel name and the item's own channel id.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.share.ShareResultListener;
import com.teltevan.gundem.view.model.NewsModel;

class NewsShareListener implements ShareResultListener {
    final FeedFragment fragment;
    final NewsModel newsModel;

    NewsShareListener(FeedFragment feedFragment, NewsModel model) {
        fragment = feedFragment;
        newsModel = model;
    }

    @Override
    public void onShared(String name) {
        fragment.statsTracker.trackNewsRead(newsModel, name, fragment.channel.getName(), newsModel.getChannelId());
    }


}
