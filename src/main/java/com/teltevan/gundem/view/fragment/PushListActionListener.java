/*
 * Action callback that asks the owning push list fragment to load its first page again whenever
 * onAction is called.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

/**
 * 推送列表动作监听.
 */

class PushListActionListener implements ActionCallback {
    final PushListFragment fragment;

    PushListActionListener(PushListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.loadFirstPage();
    }
}
