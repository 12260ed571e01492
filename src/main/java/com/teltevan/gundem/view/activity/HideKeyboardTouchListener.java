/*
 * Hides the soft keyboard for mSearchEditText's window on any touch, and returns false so the
 * touched view still handles the event as usual.
 */
package com.teltevan.gundem.view.activity;

import android.view.MotionEvent;
import android.view.View;

class HideKeyboardTouchListener implements View.OnTouchListener {
    HideKeyboardTouchListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.inputMethodManager.hideSoftInputFromWindow(activity.mSearchEditText.getWindowToken(), 0);
        return false;
    }

    final CitySelectActivity activity;
}
