/*
 * When the last item becomes visible, asks the all-sources fragment for a page with false passed
 * to loadPage, unlike the login callback's true.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

class SubscribeSourcesAllRefreshListener implements LastItemCallback {
    final SubscribeSourcesAllFragment fragment;

    SubscribeSourcesAllRefreshListener(SubscribeSourcesAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        this.fragment.loadPage(false);
    }
}
