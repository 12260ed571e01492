/*
 * When the adapter reports that it has finished, asks the collection fragment to refresh its
 * parent activity; the listener keeps no state of its own.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.adapter.OnFinishedListener;

class CollectionLoadMoreListener implements OnFinishedListener {

    private final CollectionFragment fragment;

    CollectionLoadMoreListener(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinished() {
        fragment.refreshParentActivity();
    }
}
