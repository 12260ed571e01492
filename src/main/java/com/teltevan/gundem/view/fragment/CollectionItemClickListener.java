package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.gundem.view.model.FeedModel;
import com.teltevan.gundem.view.model.NewsModel;
import com.teltevan.widget.ItemClickListener;

/**
 * 列表项点击进入详情
 */
class CollectionItemClickListener implements ItemClickListener {

    private final CollectionFragment fragment;

    CollectionItemClickListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions outside 0..getItemCount()-1 leave feed null, and instanceof is false for null,
        // so such clicks and non-news feeds do nothing.
        FeedModel feed = null;
        if (position >= 0 && position < fragment.adapter.getItemCount()) {
            feed = fragment.adapter.getFeedItem(position);
        }
        NewsModel news = feed instanceof NewsModel ? (NewsModel) feed : null;
        if (news != null) {
            news.openFeed(fragment.activity, -2, news);
        }
    }
}
