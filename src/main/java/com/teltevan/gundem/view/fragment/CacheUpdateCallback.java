/*
 * Receives share results and records each one with the fragment's statTracker, passing the string
 * given to onShared to trackShare unchanged.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.share.ShareResultListener;

class CacheUpdateCallback implements ShareResultListener {
    final NavigationDrawerFragment fragment;

    CacheUpdateCallback(NavigationDrawerFragment navigationDrawerFragment) {
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onShared(String str) {
        fragment.statTracker.trackShare(str);
    }
}
