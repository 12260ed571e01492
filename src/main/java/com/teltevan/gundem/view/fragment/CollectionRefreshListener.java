/*
 * When the list reports that its last item is visible, asks the collection fragment to load the
 * next page.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.widget.LastItemCallback;

/**
 *    滑动到了最后一项
 */
class CollectionRefreshListener implements LastItemCallback {

    private final CollectionFragment fragment;

    CollectionRefreshListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        fragment.loadNextPage();
    }
}
