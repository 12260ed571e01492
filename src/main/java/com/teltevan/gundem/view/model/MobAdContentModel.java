package com.teltevan.gundem.view.model;

import com.google.android.gms.ads.formats.i;

/**
 * Content POJO describing Mob Content ad units.
 */
public class MobAdContentModel implements FeedModel{

    i nativeContentAd;

    public i getNativeContentAd() {
        return nativeContentAd;
    }

    public void setNativeContentAd(i nativeContentAd) {
        this.nativeContentAd = nativeContentAd;
    }



    @Override
    public String toString() {
        return  "head line : " + nativeContentAd.b()  + "\n" +
                "body : " + nativeContentAd.d() + "\n" +
                "CallToAction : " + nativeContentAd.f() + "\n" +
                "Advertiser : " + nativeContentAd.g() + "\n" +
                "Price : " + nativeContentAd.e().b() + "\n";
    }
}
