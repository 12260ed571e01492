/*
 * WebViewClient for LiveActivity. It stops in-page navigation, shows the no-network state when a
 * load error is reported, and shows the web view once a page finishes loading.
 */
package com.teltevan.gundem.view.activity;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient
 *
 */
class LiveWebViewClient extends WebViewClient {
    final LiveActivity activity;
    LiveWebViewClient(LiveActivity activity){
       this.activity = activity;
    }

    /**
     * Runs for every link the page tries to open; the share menu is shown instead of navigating.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.showShareMenu();
        // Returning true tells WebView not to load the URL itself.
        return true;//拦截页面内跳转
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Posting through shareButton queues showNoNetwork on that view's UI thread instead of
        // running it inside the callback.
        activity.shareButton.post(new LiveRetryRunnable(this));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.showWeb();
    }
}
