/*
 * When the last list item becomes visible, asks the sources fragment for a page with false passed
 * to loadPage.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

class SubscribeSourcesRefreshListener implements LastItemCallback {
    final SubscribeSourcesFragment fragment;

    SubscribeSourcesRefreshListener(SubscribeSourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        this.fragment.loadPage(false);
    }
}
