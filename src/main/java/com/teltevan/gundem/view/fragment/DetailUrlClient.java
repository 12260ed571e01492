package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.view.activity.DetailActivity;
import com.teltevan.gundem.view.activity.GalleryDetailActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.activity.WebActivity;

import java.net.URLDecoder;

class DetailUrlClient extends WebViewClient {

    final DetailFragment fragment;

    DetailUrlClient(DetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Matched as a substring anywhere in the URL, not as a prefix.
        if (url.contains("gundem://")) {
            Uri uri = Uri.parse(url);
            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
            try {
            // Hosts other than those listed match no case and are dropped, because the method
            // still returns true.
            switch (intent1.getData().getHost()) {
                case "web":
                    if (TextUtils.isEmpty(uri.getQueryParameter("target"))) break;
                    // The target arrives percent-encoded, for example a%2Fb decodes to a/b, and
                    // the decoded value replaces url.
                    url = URLDecoder.decode(uri.getQueryParameter("target"));
                    Intent webIntent = WebActivity.newIntent(fragment.getActivity(), "normal", url);
                    fragment.startActivity(webIntent);
                    break;
                case "browser":
                    if (TextUtils.isEmpty(uri.getQueryParameter("target"))) break;
                    url = URLDecoder.decode(uri.getQueryParameter("target"));
                    ApkFileNames.openBrowser(fragment.getActivity(), url);
                    break;
                case "appstore":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        // Here the target is an app package name, appended to the store details
                        // address and also passed on its own.
                        ApkFileNames.openAppStore(fragment.getActivity(), "https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("target"), uri.getQueryParameter("target"));
                    }
                    break;
                case "news":
                    Intent intent = DetailActivity.createIntent(fragment.getActivity(),
                            Long.valueOf(uri.getQueryParameter("target")), -1, "");
                    // The same id is attached again as the push_id extra, parsed a second time
                    // from the query.
                    intent.putExtra("push_id", Long.valueOf(uri.getQueryParameter("target")));
                    fragment.startActivity(intent);
                    break;
                case "video":
                    // The last argument is the current time in milliseconds cast to int, which
                    // keeps only the low 32 bits and can be negative.
                    Intent videoIntent = VideoDetailRecommendActivity.createIntent(fragment.getActivity(), Long.valueOf(uri.getQueryParameter("target")), "", (int) System.currentTimeMillis());
                    fragment.startActivity(videoIntent);
                    break;
                case "gallery":
                    // Gallery ids are parsed as int, so a target beyond int range throws
                    // NumberFormatException and the link is ignored.
                    int id = Integer.valueOf(uri.getQueryParameter("target"));
                    Intent i = GalleryDetailActivity.createIntent(fragment.getActivity(), id, -1, "");
                    fragment.startActivity(i);
                    break;
                case "channel":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        int type = Integer.valueOf(uri.getQueryParameter("target"));
                        fragment.component.openChannel(fragment.getActivity(), type);
                    }
                    break;
                case "topic":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("url"))) {
                        // The page address comes from the url parameter, decoded and suffixed with
                        // &platfrom=android, while target supplies the numeric topic id.
                        url = URLDecoder.decode(uri.getQueryParameter("url")) + "&platfrom=android";
                        fragment.startActivity(DetailActivity.createTopicIntent(fragment.getActivity(), Long.valueOf(uri.getQueryParameter("target")), -1, "", url));
                    }
                    break;
            }
            } catch (NumberFormatException e) {
                // A missing or non-numeric target ignores the link.
            }
        } else {
            // Ordinary links open in WebActivity with the normal type and an empty title instead
            // of navigating this web view.
            Intent intent = new Intent(fragment.activity3, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("type", "normal");
            intent.putExtra("title", "");
            fragment.startActivity(intent);
            fragment.activity3.overridePendingTransition(R.anim.fade_in_alpha, R.anim.fade_out_alpha);
        }
        // Returning true on every path stops the web view from loading the URL itself.
        return true;
    }

}
