/*
 * Wraps a Google Mobile Ads native app install ad as a FeedModel entry, with toString giving a
 * multi-line summary of headline, body, call to action, icon uri, price and star rating.
 */
package com.teltevan.gundem.view.model;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * POJO describing a Google Mobile Ads app install ad.
 */
public class MobAdInsModel implements FeedModel{

    NativeAppInstallAd nativeAppInstallAd;

    public NativeAppInstallAd getNativeAppInstallAd() {
        return nativeAppInstallAd;
    }

    public void setNativeAppInstallAd(NativeAppInstallAd nativeAppInstallAd) {
        this.nativeAppInstallAd = nativeAppInstallAd;
    }

    @Override
    public String toString() {
        // The icon is dereferenced without a check, so both the ad and its icon must be set; the
        // star rating ends the string without a trailing newline.
        return  "head line : " + nativeAppInstallAd.getHeadline() + "\n" +
                "body : " + nativeAppInstallAd.getBody() + "\n" +
                "CallToAction : " + nativeAppInstallAd.getCallToAction() + "\n" +
                "Icon : " + nativeAppInstallAd.getIcon().getUri() + "\n" +
                "Price : " + nativeAppInstallAd.getPrice() + "\n" +
                "StarRating : " + nativeAppInstallAd.getStarRating();
    }
}
