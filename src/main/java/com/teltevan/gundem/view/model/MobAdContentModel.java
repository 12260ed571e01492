/*
 * Wraps a Google Mobile Ads native content ad so it can sit in a feed as a FeedModel; toString
 * builds a multi-line summary of headline, body, call to action, advertiser and logo uri.
 */
package com.teltevan.gundem.view.model;

import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Content POJO describing Mob Content ad units.
 */
public class MobAdContentModel implements FeedModel{

    NativeContentAd nativeContentAd;

    public NativeContentAd getNativeContentAd() {
        return nativeContentAd;
    }

    public void setNativeContentAd(NativeContentAd nativeContentAd) {
        this.nativeContentAd = nativeContentAd;
    }



    @Override
    public String toString() {
        // The logo is null-checked, so a missing logo prints null, but the wrapped ad itself must
        // be set before this is called.
        return  "head line : " + nativeContentAd.getHeadline()  + "\n" +
                "body : " + nativeContentAd.getBody() + "\n" +
                "CallToAction : " + nativeContentAd.getCallToAction() + "\n" +
                "Advertiser : " + nativeContentAd.getAdvertiser() + "\n" +
                "Price : " + (nativeContentAd.getLogo() != null ? nativeContentAd.getLogo().getUri() : null) + "\n";
    }
}
