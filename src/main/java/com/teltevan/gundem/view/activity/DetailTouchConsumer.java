/*
 * Consumes every touch on the view it is attached to by returning true, so that view's own touch
 * handling never runs.
 */
package com.teltevan.gundem.view.activity;

import android.view.MotionEvent;
import android.view.View;

class DetailTouchConsumer implements View.OnTouchListener {
    DetailTouchConsumer(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    final DetailActivity activity;
}
