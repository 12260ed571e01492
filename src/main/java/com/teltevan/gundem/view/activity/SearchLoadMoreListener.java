package com.teltevan.gundem.view.activity;

import com.teltevan.widget.LastItemCallback;

class SearchLoadMoreListener implements LastItemCallback {

    final SearchActivity activity;


    SearchLoadMoreListener(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onLastItemVisible() {
        // Once canLoadMore() is false, further end-of-list callbacks make no request.
        if (activity.adapter.canLoadMore()) {
            activity.search(activity.keyword);
        }
    }
}
