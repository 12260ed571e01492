/*
 * When a native content ad loads, wraps it in a MobAdContentModel and hands it to the feed
 * adapter's addContentAd. A null ad leaves the adapter untouched, and the new model is dropped.
 */
package com.teltevan.gundem.view.fragment;

import android.util.Log;

import com.teltevan.gundem.view.model.MobAdContentModel;

class MobContentAdListener implements com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener {
    final FeedFragment fragment;

    MobContentAdListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onContentAdLoaded(com.google.android.gms.ads.formats.NativeContentAd nativeContentAd) {
        Log.d("loadMobAd", "onContentAdLoaded");
        MobAdContentModel adModel = new MobAdContentModel();
        if (null != nativeContentAd) {
            adModel.setNativeContentAd(nativeContentAd);
            fragment.feedAdapter.addContentAd(adModel);
        }
    }
}
