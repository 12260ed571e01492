/*
 * Image loading callbacks for the popup cover. Once the bitmap arrives, the cover is sized to the
 * bitmap's aspect ratio, the popup dialog is shown at full width, and a view is reported and
 * counted. Failed or cancelled loads do nothing, so no popup appears in those cases.
 */
package com.teltevan.gundem.view.activity;

import android.graphics.Bitmap;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.teltevan.gundem.datamodel.entities.PopupPolicy;
import com.teltevan.gundem.tools.PreferenceStore;

class PopupImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final MainActivity activity;
    final PopupPolicy policy;


    PopupImageLoadListener(MainActivity activity, PopupPolicy policy) {
        this.activity = activity;
        this.policy = policy;
    }


    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Stores the load start time in the activity's lastWeatherTime field.
        activity.lastWeatherTime = System.currentTimeMillis();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        try {
            ViewGroup.LayoutParams params = activity.ivPopupCover.getLayoutParams();
            Display mDisplay = activity.getWindowManager().getDefaultDisplay();
            // The display width minus padding on both sides is scaled by height over width.
            // Multiplying first keeps integer precision; for example, (1080 - 2*40) * 400 / 600 =
            // 666.
            params.height = (mDisplay.getWidth() - (2 * activity.popupRootLayout.getPaddingLeft())) * bitmap.getHeight() / bitmap.getWidth();
            activity.ivPopupCover.setLayoutParams(params);
            activity.popupDialog.show();
            WindowManager.LayoutParams layoutParams = activity.popupDialog.getWindow().getAttributes();
            layoutParams.width = mDisplay.getWidth();
            layoutParams.height = mDisplay.getHeight() - activity.computeVelocity();
            activity.popupDialog.getWindow().setAttributes(layoutParams);
            activity.reportNotification(policy.getTr().getNotification().getId(), 4000);
            PreferenceStore.incrementReadCount(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
