/*
 * Click listener that closes the given popup when clicked; ShareHelper.createSimplePopup attaches
 * it to the root view of the simple share popup.
 */
package com.teltevan.gundem.tools.share;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListenerAlt implements View.OnClickListener {
    final ShareHelper helper;
    final PopupWindow popup;

    PopupDismissClickListenerAlt(ShareHelper helper, PopupWindow popup) {
        this.helper = helper;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
