/*
 * On its action, shows the all-sources fragment's empty state and then calls loadPage with true,
 * in that order.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

class SubscribeSourcesAllLoginCallback implements ActionCallback {
    final SubscribeSourcesAllFragment fragment;

    SubscribeSourcesAllLoginCallback(SubscribeSourcesAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        this.fragment.showEmpty();
        this.fragment.loadPage(true);
    }
}
