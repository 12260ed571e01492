// Stand-in for com.google.android.gms.ads.formats.NativeContentAdView (Google Mobile Ads,
// play-services-ads 8.4).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context) {
        super(context);
    }

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeContentAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stored here; the real SDK also registers the view with the ad service for clicks.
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

    public final void setAdvertiserView(View view) {
        setAssetView("advertiser", view);
    }

    public final View getAdvertiserView() {
        return getAssetView("advertiser");
    }
}
