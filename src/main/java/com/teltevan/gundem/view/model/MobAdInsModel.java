package com.teltevan.gundem.view.model;

import com.google.android.gms.ads.formats.g_2;

/**
 * POJO describing a Google Mobile Ads app install ad.
 */
public class MobAdInsModel implements FeedModel{

    g_2 nativeAppInstallAd;

    public g_2 getNativeAppInstallAd() {
        return nativeAppInstallAd;
    }

    public void setNativeAppInstallAd(g_2 nativeAppInstallAd) {
        this.nativeAppInstallAd = nativeAppInstallAd;
    }

    @Override
    public String toString() {
        return  "head line : " + nativeAppInstallAd.b() + "\n" +
                "body : " + nativeAppInstallAd.d() + "\n" +
                "CallToAction : " + nativeAppInstallAd.f() + "\n" +
                "Icon : " + nativeAppInstallAd.e().b() + "\n" +
                "Price : " + nativeAppInstallAd.i() + "\n" +
                "StarRating : " + nativeAppInstallAd.g();
    }
}
