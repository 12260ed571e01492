/*
 * Opens the tapped push list entry when it is a news item. Positions outside the adapter's range
 * and other feed types are ignored.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.gundem.view.model.FeedModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.ItemClickListener;

/**
 * 推送列表项点击事件监听.
 */

class PushListItemClickListener implements ItemClickListener {
    final PushListFragment fragment;

    PushListItemClickListener(PushListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        NewsModel news = null;
        if(position >= 0 && position < fragment.feedAdapter.getItemCount()) {
            FeedModel feed = fragment.feedAdapter.getFeedItem(position);
            if(feed instanceof NewsModel) {
                news = (NewsModel) feed;
            }
        }
        if (news != null) {
            // The news item is both receiver and argument, with -7 as openFeed's second argument;
            // the source list passes 0 there.
            news.openFeed(fragment.activity, -7, news);
        }
    }
}
