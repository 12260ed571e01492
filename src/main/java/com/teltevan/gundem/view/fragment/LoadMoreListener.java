/*
 * When the last list item becomes visible, asks the fragment to load more, but only while the
 * adapter's canLoadMore allows it.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

class LoadMoreListener implements LastItemCallback {
    final FeedFragment fragment;

    LoadMoreListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onLastItemVisible() {
        if (fragment.feedAdapter.canLoadMore()) {
            fragment.loadMore();
        }
    }
}
