/*
 * When run, sets the sources fragment adapter's footer to state 5 and has no other effect.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeSourcesDeferredReloadTask implements Runnable {
    final SubscribeSourcesFragment fragment;

    SubscribeSourcesDeferredReloadTask(SubscribeSourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
