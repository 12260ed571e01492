/*
 * When run, puts the subscribe fragment adapter's footer into state 5, the same as the deferred
 * task does.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeDelayedReloadTask implements Runnable {
    final SubscribeFragment fragment;

    SubscribeDelayedReloadTask(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
