/*
 * On the action callback, puts the feed fragment into its empty state and then resets its list
 * view, in that order.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

class FeedRefreshListener implements ActionCallback {
    final FeedFragment fragment;

    FeedRefreshListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onAction() {
        fragment.showEmpty();
        fragment.resetListView();
    }


}
