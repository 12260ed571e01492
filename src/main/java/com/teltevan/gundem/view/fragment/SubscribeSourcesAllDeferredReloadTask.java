/*
 * When run, sets the all-sources fragment adapter's footer to state 5 and does nothing more.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeSourcesAllDeferredReloadTask implements Runnable {
    final SubscribeSourcesAllFragment fragment;

    SubscribeSourcesAllDeferredReloadTask(SubscribeSourcesAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
