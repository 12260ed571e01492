/*
 * Popup dismiss listener for WebBaseActivity whose onDismiss does nothing when the popup closes.
 */
package com.teltevan.gundem.view.activity;

import android.widget.PopupWindow;

class WebBasePopupDismissListener implements PopupWindow.OnDismissListener {

    final WebBaseActivity activity;

    WebBasePopupDismissListener(WebBaseActivity webBaseActivity) {
        activity = webBaseActivity;
    }

    @Override
    public void onDismiss() {
    }
}
