/*
 * Click handler built on the debouncing base class, which filters rapid repeated taps before
 * doClick. Each accepted tap calls the subscribe fragment's onClickSubscribeMore.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 更多订阅点击监听.
 */

class SubscribeMoreClickListener extends DebouncingOnClickListener {
    final SubscribeFragment$$ViewBinder binder;
    final SubscribeFragment fragment;

    SubscribeMoreClickListener(SubscribeFragment$$ViewBinder binder, SubscribeFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickSubscribeMore();
    }
}
