/*
 * When an app install native ad loads, logs its string form under the loadMobAd tag. It then wraps
 * the ad in a MobAdInsModel and appends it to the feed adapter through addInsAd.
 */
package com.teltevan.gundem.view.fragment;

import android.util.Log;

import com.teltevan.gundem.view.model.MobAdInsModel;

class MobAppInstallAdListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
    final FeedFragment fragment;

    MobAppInstallAdListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd nativeAppInstallAd) {
        Log.d("loadMobAd", "onAppInstallAdLoaded = " + nativeAppInstallAd.toString());
        MobAdInsModel adModel = new MobAdInsModel();
        if (null != nativeAppInstallAd) {
            adModel.setNativeAppInstallAd(nativeAppInstallAd);
            fragment.feedAdapter.addInsAd(adModel);
        }
    }
}
