/*
 * Retry action for the search screen. It shows the empty state, recycles the velocity tracker and
 * repeats the search with the current keyword.
 */
package com.teltevan.gundem.view.activity;

class SearchRetryListener implements ActionCallback {

    final SearchActivity activity;


    SearchRetryListener(SearchActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAction() {
        activity.showEmpty();
        activity.recycleVelocityTracker();
        activity.search(activity.keyword);
    }
}
