/*
 * Retry action for the no-URL layout shown by PlumePtrHandler. It hides the fragment's root view,
 * then calls refreshContent again.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.view.activity.ActionCallback;

class PlumeRetryCallback implements ActionCallback {
    final PlumePtrHandler parent;

    PlumeRetryCallback(PlumePtrHandler plumePtrHandler) {
        this.parent = plumePtrHandler;
    }

    @Override
    public void onAction() {
        this.parent.fragment.hideRootView();
        this.parent.fragment.refreshContent();
    }
}
