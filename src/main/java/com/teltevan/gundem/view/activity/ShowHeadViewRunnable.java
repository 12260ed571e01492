/*
 * Delayed task posted by HeadViewClickListener that makes the media index header visible again
 * after it was hidden.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class ShowHeadViewRunnable implements Runnable {

    final HeadViewClickListener parent;


    ShowHeadViewRunnable(HeadViewClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void run() {
        parent.activity.content_view_head.setVisibility(View.VISIBLE);
    }
}
