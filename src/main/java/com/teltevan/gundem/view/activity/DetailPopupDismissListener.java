/*
 * Clears DetailActivity.fontPopup when the attached popup is dismissed, so code that checks that
 * field for null sees no popup open.
 */
package com.teltevan.gundem.view.activity;

import android.widget.PopupWindow;

class DetailPopupDismissListener implements PopupWindow.OnDismissListener {
    DetailPopupDismissListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.fontPopup = null;
    }

    final DetailActivity activity;
}
