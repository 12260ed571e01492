/*
 * Runnable that sets the added-sources adapter's footer to state 5, exactly as the deferred
 * variant does.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeSourcesAddedReloadTask implements Runnable {
    final SubscribeSourcesAddedFragment fragment;

    SubscribeSourcesAddedReloadTask(SubscribeSourcesAddedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
