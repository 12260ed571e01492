/*
 * Handles the remove and add actions on a collected news item: -1 tracks a deleteCollection event
 * and shows a long removal toast, 1 tracks addCollection, and other values are not tracked.
 */
package com.teltevan.gundem.view.fragment;

import android.widget.Toast;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.adapter.NewsActionListener;
import com.teltevan.gundem.view.model.NewsModel;

/**
 * 条目动作监听器
 */
class CollectionItemActionListener implements NewsActionListener {

    private final CollectionFragment fragment;

    CollectionItemActionListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(NewsModel news, int action) {
        if (action == -1) {
            fragment.tracker.trackVideoPlay(fragment.getString(R.string.collection), "deleteCollection", news, -2);
            Toast.makeText(fragment.activity, R.string.toast_news_collect_removed, Toast.LENGTH_LONG).show();
        } else if (action == 1) {
            fragment.tracker.trackVideoPlay(fragment.getString(R.string.collection), "addCollection", news, -2);
        }
        // Every action, whether tracked or not, is passed on with the item's id to the presenter.
        fragment.presenter.performAction(news.getId(), action);
    }
}
