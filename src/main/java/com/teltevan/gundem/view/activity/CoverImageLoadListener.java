/*
 * Image-loading listener for the welcome screen's cover. On success it hides the default welcome
 * view, makes the image clickable when the cover has a redirect URL and schedules CoverTimeoutTask
 * after the cover's duration. For ad covers it also bumps a stored show counter and reports an ad
 * view. On failure it marks the cover ready and schedules CoverDelayTask two seconds later; the
 * companion runnables and the click listener reach the activity and the cover through this
 * object's fields.
 */
package com.teltevan.gundem.view.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.Cover;
import com.teltevan.gundem.view.model.CoverModel;

class CoverImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final WelcomeActivity activity;
    final Cover cover;

    CoverImageLoadListener(final WelcomeActivity activity, final Cover cover) {
        this.activity = activity;
        this.cover = cover;
    }

    // Called when the cover image has been loaded
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Nothing happens when the activity has no welcome image view, so on that path no timeout
        // is scheduled.
        if (activity.mWelcomeImg != null) {
            activity.mDefaultWelcome.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(cover.getRedirect_url())) {
                activity.mWelcomeImg.setOnClickListener(new CoverClickListener(this));
            }
            // The duration is in seconds: a duration of 3 posts the timeout 3000 ms later.
            activity.mWelcomeImg.postDelayed(new CoverTimeoutTask(this), cover.getDuration()
                    .intValue() * 1000);
            if (CoverModel.isAd(cover)) {
                // The count stored under cover_show_count is read and written back as count + 1.
                int count = PrefsUtil.getInt(activity.getApplicationContext(), activity.getString(R.string.cover_show_count));
                PrefsUtil.putInt(activity.getApplicationContext(), activity.getString(R.string.cover_show_count), count + 1);
                activity.statsManager.trackAdView(cover.getAd_id(), 1000);
            }
        }
    }


    // Called when the cover image failed to load
    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        activity.coverReady = true;
        // new Handler() binds to the calling thread's looper; after 2000 ms the task sets
        // coverReady again and calls navigateToNext.
        new Handler().postDelayed(new CoverDelayTask(this), 2000);
    }
}
