/*
 * When the comment popup is dismissed, this clears activity.commentPopup so the activity no longer
 * holds the dismissed window.
 */
package com.teltevan.gundem.view.activity;

import android.widget.PopupWindow;

class LivePopupDismissListener extends Object implements PopupWindow.OnDismissListener {
    final LiveActivity activity;
    LivePopupDismissListener(LiveActivity activity){
       this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.commentPopup = null;
    }
}
