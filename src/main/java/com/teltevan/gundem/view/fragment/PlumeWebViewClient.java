package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.GalleryDetailActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.activity.WebActivity;

import java.net.URLDecoder;

class PlumeWebViewClient extends WebViewClient {
    final PlumeFragment fragment;

    PlumeWebViewClient(PlumeFragment plumeFragment) {
        this.fragment = plumeFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str.startsWith("gundem://")) {
            Uri parse = Uri.parse(str);
            // This VIEW intent is only used to read the host back from its data; it is never
            // started.
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            Intent intent2;
            try {
            // A host outside these cases matches nothing, so the link is still consumed without
            // any action.
            switch (intent.getData().getHost()) {
                case "news":
                    // target must parse as a long; a missing or non-numeric value throws
                    // NumberFormatException, and the link is ignored.
                    intent2 = DetailActivity.createIntent(this.fragment.getActivity(), Long.valueOf(parse.getQueryParameter("target")).longValue(), -1, "");
                    // push_id repeats the parsed target as a boxed Long extra.
                    intent2.putExtra("push_id", Long.valueOf(parse.getQueryParameter("target")));
                    this.fragment.startActivity(intent2);
                    break;
                case "video":
                    // The last argument is the current time in milliseconds cast to int, which
                    // keeps only the low 32 bits and can be negative.
                    intent2 = VideoDetailRecommendActivity.createIntent(this.fragment.getActivity(), Long.valueOf(parse.getQueryParameter("target")).longValue(), "", (int) System.currentTimeMillis());
                    this.fragment.startActivity(intent2);
                    break;
                case "channel":
                    // channel, appstore, browser and web skip an empty target, while the other
                    // hosts parse it unchecked.
                    if (!TextUtils.isEmpty(parse.getQueryParameter("target"))) {
                        this.fragment.component.openChannel(this.fragment.getActivity(), Integer.valueOf(parse.getQueryParameter("target")).intValue());
                        break;
                    }
                    break;
                case "topic":
                    if (!TextUtils.isEmpty(parse.getQueryParameter("url"))) {
                        String decode = URLDecoder.decode(parse.getQueryParameter("url"));
                        // Only url is checked for emptiness; a non-numeric target ignores the link.
                        // "&platfrom=android" is appended as spelled, whatever the decoded url
                        // contains.
                        this.fragment.startActivity(DetailActivity.createTopicIntent(this.fragment.getActivity(), Long.valueOf(parse.getQueryParameter("target")).longValue(), -1, "", decode + "&platfrom=android"));
                    }
                    break;
                case "gallery":
                    // target is parsed as an int, so a value above 2147483647 also throws
                    // NumberFormatException and the link is ignored.
                    this.fragment.startActivity(GalleryDetailActivity.createIntent(this.fragment.getActivity(), Integer.valueOf(parse.getQueryParameter("target")).intValue(), -1, ""));
                    break;
                case "browser":
                    if (!TextUtils.isEmpty(parse.getQueryParameter("target"))) {
                        // target is URL-decoded before it is opened; for example, %2F becomes /.
                        ApkFileNames.openBrowser(this.fragment.getActivity(), URLDecoder.decode(parse.getQueryParameter("target")));
                    }
                    break;
                case "appstore":
                    if (!TextUtils.isEmpty(parse.getQueryParameter("target"))) {
                        // The raw, undecoded target is appended after details?id= and is also
                        // passed again on its own.
                        ApkFileNames.openAppStore(this.fragment.getActivity(), "https://play.google.com/store/apps/details?id=" + parse.getQueryParameter("target"), parse.getQueryParameter("target"));
                        break;
                    }
                    break;
                case "web":
                    if (!TextUtils.isEmpty(parse.getQueryParameter("target"))) {
                        // The decoded target opens in WebActivity with the mode string "normal".
                        intent2 = WebActivity.newIntent(this.fragment.getActivity(), "normal", URLDecoder.decode(parse.getQueryParameter("target")));
                        this.fragment.startActivity(intent2);
                    }
                    break;
            }
            } catch (NumberFormatException e) {
            }
        } else {
            // Non-gundem URLs load in this same WebView rather than being handed to another app.
            webView.loadUrl(str);
        }
        // Returning true tells the WebView this method handled the URL, so the WebView does not
        // load it itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // After each finished page this calls refreshComplete() and turns pull-to-refresh off, but only when the
        // layout exists.
        if (this.fragment.mPlumePtrFrameLayout != null) {
            this.fragment.mPlumePtrFrameLayout.refreshComplete();
            this.fragment.mPlumePtrFrameLayout.setPullToRefresh(false);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        // When the layout is null, only the base call runs and the WebView stays visible.
        if (this.fragment.mPlumePtrFrameLayout != null) {
            this.fragment.mPlumePtrFrameLayout.refreshComplete();
            // The WebView is hidden before the retry layout is inflated into mContentview.
            this.fragment.webView.setVisibility(View.GONE);
            this.fragment.showInLayout(this.fragment.activity.getLayoutInflater(), this.fragment.mContentview, new PlumeErrorRetryCallback(this));
        }
    }
}
