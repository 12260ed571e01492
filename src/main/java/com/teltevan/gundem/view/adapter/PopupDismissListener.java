/*
 * Restores the activity window after the comment popup closes. It sets alpha back to 1, undoing
 * the 0.7 dim, and resets horizontalMargin to 0.
 */
package com.teltevan.gundem.view.adapter;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CommentMenuClickListener owner;

    PopupDismissListener(CommentMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        //背景恢复
        WindowManager.LayoutParams lp = owner.host.fragmentActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        lp.horizontalMargin = 0f;
        owner.host.fragmentActivity.getWindow().setAttributes(lp);
    }
}
