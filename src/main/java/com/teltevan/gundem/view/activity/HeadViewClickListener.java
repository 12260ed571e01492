/*
 * Click on the media header. With a non-zero source id it reloads that source; otherwise it hides
 * the header view for one second.
 */
package com.teltevan.gundem.view.activity;

import android.os.Handler;
import android.view.View;

class HeadViewClickListener implements View.OnClickListener {

    final MediaIndexActivity activity;


    HeadViewClickListener(MediaIndexActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        if (0L != activity.sourceId) {
            activity.sourcePresenter.loadSource(activity.sourceId);
        } else {
            activity.content_view_head.setVisibility(View.GONE);
            // ShowHeadViewRunnable makes the header visible again after 1000 ms, through a handler
            // on the current thread.
            new Handler().postDelayed(new ShowHeadViewRunnable(this), 1000L);
        }
    }
}
