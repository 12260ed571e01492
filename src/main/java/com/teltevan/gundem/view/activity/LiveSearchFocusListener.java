/*
 * Focus listener for the comment input. When the input gains focus, it removes the input's side
 * drawables, shows the send button and toggles the keyboard. Losing focus changes nothing.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

/**
 * 开关虚拟键盘
 *
 */
class LiveSearchFocusListener extends Object implements View.OnFocusChangeListener {
    final LiveActivity activity;
    LiveSearchFocusListener(LiveActivity activity){
       this.activity = activity;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Passing null on all four sides removes every compound drawable.
            activity.commentInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            activity.sendButton.setVisibility(View.VISIBLE);
            activity.toggleKeyboard();
        }
    }
}
