/*
 * Item click listener for the all-sources list whose handler is empty, so tapping a row there does
 * nothing.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import com.teltevan.widget.ItemClickListener;

/**
 * 全部页面列表项点击监听器.
 */

class SubscribeSourcesAllItemClickListener implements ItemClickListener {
    final SubscribeSourcesAllFragment fragment;

    SubscribeSourcesAllItemClickListener(SubscribeSourcesAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
