/*
 * Clears the fragment's sharePopup reference when the popup is dismissed, so the fragment no
 * longer holds a closed popup.
 */
package com.teltevan.gundem.view.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final NavigationDrawerFragment fragment;

    PopupDismissListener(NavigationDrawerFragment navigationDrawerFragment) {
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onDismiss() {
        if (fragment.sharePopup != null) {
            fragment.sharePopup = null;
        }
    }
}
