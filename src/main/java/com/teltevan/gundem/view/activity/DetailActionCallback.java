/*
 * Retry action for detail screens; when invoked it reloads the AbstractDetailActivity.
 */
package com.teltevan.gundem.view.activity;

class DetailActionCallback implements ActionCallback {
    final AbstractDetailActivity activity;

    DetailActionCallback(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.reload();
    }
}
