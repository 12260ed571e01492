/*
 * When the last list item becomes visible, asks the source list fragment to load a page through
 * its no-argument loadPage.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

/**
 * 资源详细页面列表刷新监听.
 */

class SourceListRefreshListener implements LastItemCallback {
    final SourceListFragment fragment;

    SourceListRefreshListener(SourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        this.fragment.loadPage();
    }
}
