// Stand-in for com.google.android.gms.ads.formats.NativeAppInstallAdView (Google Mobile Ads,
// play-services-ads 8.4).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view is only kept in the map; the real SDK also hands it to the ad service, which
     * handles clicks on it.
     */
    public final void setHeadlineView(View view) {
        setAssetView("headline", view);
    }

    public final View getHeadlineView() {
        return getAssetView("headline");
    }

    public final void setImageView(View view) {
        setAssetView("image", view);
    }

    public final View getImageView() {
        return getAssetView("image");
    }

    public final void setBodyView(View view) {
        setAssetView("body", view);
    }

    public final View getBodyView() {
        return getAssetView("body");
    }

    public final void setCallToActionView(View view) {
        setAssetView("callToAction", view);
    }

    public final View getCallToActionView() {
        return getAssetView("callToAction");
    }

    public final void setIconView(View view) {
        setAssetView("icon", view);
    }

    public final View getIconView() {
        return getAssetView("icon");
    }

    public final void setStarRatingView(View view) {
        setAssetView("starRating", view);
    }

    public final View getStarRatingView() {
        return getAssetView("starRating");
    }
}
