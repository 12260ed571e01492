// Stand-in for com.google.android.gms.ads.formats.NativeAdView (Google Mobile Ads, play-services-ads 8.4):
// the frame an app lays a native ad out in; it keeps the asset views and the ad shown.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class NativeAdView extends FrameLayout {
    private final Map<String, View> assetViews = new HashMap<String, View>();
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
    }

    /** The ad last given to setNativeAd. */
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    final void setAssetView(String asset, View view) {
        assetViews.put(asset, view);
    }

    final View getAssetView(String asset) {
        return assetViews.get(asset);
    }
}
