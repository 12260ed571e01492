/*
 * On its action, the sources fragment first shows its empty state and then calls loadPage with
 * true.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

class SubscribeSourcesLoginCallback implements ActionCallback {
    final SubscribeSourcesFragment fragment;

    SubscribeSourcesLoginCallback(SubscribeSourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        this.fragment.showEmpty();
        this.fragment.loadPage(true);
    }
}
