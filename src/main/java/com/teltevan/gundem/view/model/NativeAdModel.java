package com.teltevan.gundem.view.model;

import com.facebook.ads.q;

/**
 * POJO describing Facebook native ad unit.
 */
public class NativeAdModel implements FeedModel {

    private q nativeAd;

    public q getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(q nativeAd) {
        this.nativeAd = nativeAd;
    }
}
