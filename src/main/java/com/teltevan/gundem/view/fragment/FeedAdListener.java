package com.teltevan.gundem.view.fragment;

import android.util.Log;

/**
 * Only the int callback acts, logging its code under "TAG". The other two defer to the base class.
 */
class FeedAdListener extends com.google.android.gms.ads.a_2 {
    final FeedFragment fragment;

    FeedAdListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void a(int errorCode) {
        Log.d("TAG", "" + errorCode);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void a() {
        super.a();
    }
}
