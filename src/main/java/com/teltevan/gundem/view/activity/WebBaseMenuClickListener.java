/*
 * More button handler for WebBaseActivity. showShareMenu runs first, then sharePopup drops from
 * moreButton, shifted up by the button's measured height so its top lines up with the button's
 * top.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class WebBaseMenuClickListener implements View.OnClickListener {

    final WebBaseActivity activity;

    WebBaseMenuClickListener(WebBaseActivity webBaseActivity) {
        activity = webBaseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareMenu();
        activity.sharePopup.showAsDropDown(activity.moreButton, 0,
                -activity.moreButton.getMeasuredHeight());
    }
}
