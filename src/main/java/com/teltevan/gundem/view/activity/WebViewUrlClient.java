package com.teltevan.gundem.view.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

    final WebActivity activity;

    WebViewUrlClient(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.url2 = url;
        activity.handleUrl();
        // Returning true stops the WebView from loading the link itself. The URL is stored and
        // handled by the activity instead.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.showWeb();
    }
}
