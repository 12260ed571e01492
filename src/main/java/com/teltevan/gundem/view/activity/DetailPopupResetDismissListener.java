/*
 * Sets DetailActivity.fontPopup to null once the popup closes, so later null checks on that field
 * treat no popup as open.
 */
package com.teltevan.gundem.view.activity;

import android.widget.PopupWindow;

class DetailPopupResetDismissListener implements PopupWindow.OnDismissListener {
    DetailPopupResetDismissListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.fontPopup = null;
    }

    final DetailActivity activity;
}
