/*
 * On a retry tap, hides the error layout (8 is View.GONE), shows the list again (0 is
 * View.VISIBLE) and reloads a page.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

/**
 * 资源详细页面重试点击事件监听.
 */

class SourceListRetryClickListener implements View.OnClickListener {
    final SourceListFragment fragment;

    SourceListRetryClickListener(SourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.error_include.setVisibility(8);
        fragment.mRVFeedList.setVisibility(0);
        fragment.loadPage();
    }
}
