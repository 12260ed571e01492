/*
 * Refresh action for WebBaseActivity that calls reload each time the action fires.
 */
package com.teltevan.gundem.view.activity;

class WebBaseRefreshCallback implements ActionCallback {

    final WebBaseActivity activity;

    WebBaseRefreshCallback(WebBaseActivity webBaseActivity) {
        activity = webBaseActivity;
    }

    @Override
    public void onAction() {
        activity.reload();
    }
}
