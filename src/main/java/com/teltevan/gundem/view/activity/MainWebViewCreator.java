/*
 * Runnable that builds a new WebView with the activity as its context and stores it in
 * activity.webView, replacing any earlier reference.
 */
package com.teltevan.gundem.view.activity;

import android.webkit.WebView;

/**
 * create webview
 *
 */
class MainWebViewCreator extends  Object implements Runnable {
    final MainActivity activity;
    MainWebViewCreator(MainActivity activity){
       this.activity = activity;
    }
    @Override
    public void run() {
        activity.webView = new WebView(activity);
    }
}
