package com.teltevan.gundem.view.fragment;

import android.util.Log;

import com.teltevan.gundem.view.model.MobAdInsModel;

/**
 * Receives a loaded app-install native ad and wraps it in a MobAdInsModel for the feed adapter.
 */
class MobAppInstallAdListener implements com.google.android.gms.ads.formats.h {
    final FeedFragment fragment;

    MobAppInstallAdListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void a(com.google.android.gms.ads.formats.g_2 nativeAppInstallAd) {
        Log.d("loadMobAd", "onAppInstallAdLoaded = " + nativeAppInstallAd.toString());
        MobAdInsModel adModel = new MobAdInsModel();
        // A null ad inserts nothing, and the new model is discarded.
        if (null != nativeAppInstallAd) {
            adModel.setNativeAppInstallAd(nativeAppInstallAd);
            fragment.feedAdapter.insertAd(adModel);
        }
    }
}
