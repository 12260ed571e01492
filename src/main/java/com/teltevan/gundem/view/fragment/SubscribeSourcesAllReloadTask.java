/*
 * Runnable that puts the all-sources adapter's footer into state 5 when run.
 */
package com.teltevan.gundem.view.fragment;

/**
 * 更新列表加载状态
 */

class SubscribeSourcesAllReloadTask implements Runnable {
    final SubscribeSourcesAllFragment fragment;

    SubscribeSourcesAllReloadTask(SubscribeSourcesAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.adapter.setFooterState(5);
    }
}
