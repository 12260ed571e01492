/*
 * Dismiss callback that ShareHelper.createPopup registers; it takes no action when the popup
 * closes.
 */
package com.teltevan.gundem.tools.share;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ShareHelper helper;

    PopupDismissListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {

    }
}
