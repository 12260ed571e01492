/*
 * Holds one Facebook native ad so it can be placed in a feed as a FeedModel; it stays null until
 * set.
 */
package com.teltevan.gundem.view.model;

import com.facebook.ads.NativeAd;

/**
 * POJO describing Facebook native ad unit.
 */
public class NativeAdModel implements FeedModel {

    private NativeAd nativeAd;

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
