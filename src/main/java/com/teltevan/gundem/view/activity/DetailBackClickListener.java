/*
 * Back-button handler for detail pages. On the second pager page (index 1) it returns to the
 * first; on any other page it records a back-button event, closes the activity and calls
 * goBackToMain.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class DetailBackClickListener implements View.OnClickListener {
    final AbstractDetailActivity activity;

    DetailBackClickListener(final AbstractDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.viewpager.getCurrentItem() == 1) {
            activity.viewpager.setCurrentItem(0);
        } else {
            activity.trackAndFinish(activity.getString(R.string.page_newsdetail), "pageBackButton");
            activity.finish();
            activity.goBackToMain();
        }
    }
}
