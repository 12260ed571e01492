/*
 * Last-item callback for the added-sources list with an empty handler, so reaching the end of the
 * list loads nothing more.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

class SubscribeSourcesAddedRefreshListener implements LastItemCallback {
    final SubscribeSourcesAddedFragment fragment;

    SubscribeSourcesAddedRefreshListener(SubscribeSourcesAddedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        // 不上拉刷新
    }
}
