/*
 * Touch listener that hands each touched view to activity.focusView. It returns false, so the
 * touch is not consumed and the view's normal handling still runs.
 */
package com.teltevan.gundem.view.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 关闭软键盘
 *
 */
class LiveTouchListener extends Object implements View.OnTouchListener {
    final LiveActivity activity;
    LiveTouchListener(LiveActivity activity){
       this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.focusView(v);
        return false;
    }
}
