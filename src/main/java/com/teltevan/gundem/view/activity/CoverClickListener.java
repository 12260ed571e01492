/*
 * Click handler for the welcome cover image: it opens the cover's target and sets
 * pendingNavigation on the WelcomeActivity. For ad covers it also reports an ad view through
 * statsManager.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CoverModel;

class CoverClickListener implements View.OnClickListener {
    final CoverImageLoadListener listener;

    CoverClickListener(final CoverImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Logger.debug("cover", "欢迎页背景点击了sda");

        CoverModel.openCover(listener.activity.getContext(), listener.cover);
        // Setting this flag stops CoverTimeoutTask from navigating when the cover's display time
        // runs out.
        listener.activity.pendingNavigation = true;
        if (CoverModel.isAd(listener.cover)) {
            listener.activity.statsManager.trackAdView(listener.cover.getAd_id(), 1004);
        }
    }
}
