/*
 * When run, sets the footer of the added-sources fragment's adapter to state 5 and touches nothing
 * else.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeSourcesAddedDeferredReloadTask implements Runnable {
    final SubscribeSourcesAddedFragment fragment;

    SubscribeSourcesAddedDeferredReloadTask(SubscribeSourcesAddedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
