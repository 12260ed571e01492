/*
 * Connects the pull-to-refresh frame to the feed. A pull is allowed only when the library's
 * default check finds the content cannot scroll further up, and a started refresh calls the
 * fragment's refresh.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

class PullToRefreshHandler implements in.srain.cube.views.ptr.PtrHandler {
    final FeedFragment fragment;

    PullToRefreshHandler(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.refresh();
    }
}
