/*
 * When the list's last item scrolls into view, asks the push list fragment to load its first page,
 * not a following one.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

class PushListRefreshListener implements LastItemCallback {
    final PushListFragment fragment;

    PushListRefreshListener(PushListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        this.fragment.loadFirstPage();
    }
}
