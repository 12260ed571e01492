/*
 * Receives banner ad lifecycle callbacks for the feed fragment: a failed load only logs its
 * numeric error code under the tag "TAG", and the other two callbacks defer to the base
 * AdListener.
 */
package com.teltevan.gundem.view.fragment;

import android.util.Log;

class FeedAdListener extends com.google.android.gms.ads.AdListener {
    final FeedFragment fragment;

    FeedAdListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("TAG", "" + errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
