/*
 * Retry action shown after a WebView load error. It reaches the fragment through the owning
 * PlumeWebViewClient, hides its root view and calls refreshContent.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

class PlumeErrorRetryCallback implements ActionCallback {
    final PlumeWebViewClient parent;

    PlumeErrorRetryCallback(PlumeWebViewClient plumeWebViewClient) {
        this.parent = plumeWebViewClient;
    }

    @Override
    public void onAction() {
        this.parent.fragment.hideRootView();
        this.parent.fragment.refreshContent();
    }
}
