/*
 * Runnable that, when run, sets the subscribe fragment's adapter footer to state 5 and does
 * nothing else.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeDeferredReloadTask implements Runnable {
    final SubscribeFragment fragment;

    SubscribeDeferredReloadTask(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
