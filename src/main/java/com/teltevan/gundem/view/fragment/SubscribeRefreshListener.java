/*
 * Last-item callback for the subscribe list whose handler is empty, so scrolling to the end
 * triggers no load.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

/**
 * 资源刷新监听.
 */

class SubscribeRefreshListener implements LastItemCallback {
    final SubscribeFragment fragment;

    SubscribeRefreshListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        // 不上拉刷新
    }
}
