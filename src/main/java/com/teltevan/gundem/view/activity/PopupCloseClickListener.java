/*
 * Close button handler for a LiveActivity popup that only dismisses the given PopupWindow; that
 * dismissal then triggers any dismiss listener set on the window.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 关闭弹窗
 *
 */
class PopupCloseClickListener extends Object implements View.OnClickListener {
    final LiveActivity activity;
    final PopupWindow window;
    PopupCloseClickListener(LiveActivity activity,PopupWindow window){
       this.activity = activity;
       this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }
}
