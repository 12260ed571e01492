/*
 * On its action, shows the subscribe fragment's empty state and then calls loadPage with true.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

class SubscribeLoginCallback implements ActionCallback {
    final SubscribeFragment fragment;

    SubscribeLoginCallback(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        this.fragment.showEmpty();
        this.fragment.loadPage(true);
    }
}
