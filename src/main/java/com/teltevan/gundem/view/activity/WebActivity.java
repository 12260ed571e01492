package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.widget.ScrollWebView;

import java.net.URLDecoder;

public class WebActivity extends WebBaseActivity {

    @Override
    protected void initWebView() {
        // The client is set before any load, so it already handles the first URL that handleUrl
        // loads.
        webView.setWebViewClient(new WebViewUrlClient(this));
        url2 = getIntent().getStringExtra("url");
        title2 = getIntent().getStringExtra("title");
        // Intents built by newIntent carry no title, so title2 falls back to an empty string in
        // that case.
        if(TextUtils.isEmpty(title2)) {
            title2 = "";
        }
        type = getIntent().getStringExtra("type");

        if(TextUtils.isEmpty(url2)) {
            trackAndFinish(getString(R.string.no_page_url), "data_error");
        }else{
            switch (type) {
                case "live_list":
                    // For live_list pages the user agent is replaced before handleUrl loads the
                    // page, so the first request already carries it.
                    webView.getSettings().setUserAgentString("device_platform=" + "android"
                            + "&device_id=" + "aaaa");
                    // url2 is passed as the pageType argument, and the title comes from a string
                    // resource instead of the title extra.
                    setBottomBarWithTitle(R.id.btn_more_setting,url2, getString(R.string.maçlar));
                    break;

                case "normal":
                    setBottomBarWithTitle(R.id.btn_more_setting,url2, title2);
                    break;
            }
            handleUrl();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar)findViewById(R.id.main_toolbar);
    }

    @Override
    protected ScrollWebView getWebView() {
        return (ScrollWebView)findViewById(R.id.web_content);
    }

    @Override
    protected RelativeLayout getContentLayout() {
        return (RelativeLayout)findViewById(R.id.sub_content);
    }

    /**
     * Sets only the url and type extras; initWebView switches on type and uses url as the page to
     * handle.
     */
    public static Intent newIntent(Context packageContext, String type, String url) {
        Intent i = new Intent(packageContext, WebActivity.class);
        i.putExtra("url", url);
        i.putExtra("type", type);
        return i;
    }

    private String title2;
    String url2;

    /**
     * Replaced in initWebView by the intent's type extra.
     */
    public String type = "";

    final void handleUrl() {
        Uri uri = Uri.parse(url2);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);

        // A match anywhere in the string, not only at its start, takes this branch; here the page
        // is never loaded into the web view.
        if (url2.contains("gundem://")) {

            try {
            // The host of the parsed URI picks the screen; an unknown host does nothing and leaves
            // this screen as it is.
            switch (i.getData().getHost()) {
                case "browser":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        ApkFileNames.openBrowser(this, URLDecoder.decode(uri.getQueryParameter("target")));
                    }
                    break;
                case "appstore":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {

                        // Builds a store details URL with the target value as its id query
                        // parameter.
                        String url = "https://play.google.com/store/apps/details?id="
                                + uri.getQueryParameter("target");
                        ApkFileNames.openAppStore(this, url, uri.getQueryParameter("target"));
                    }
                    break;
                case "channel":
                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        // A non-numeric target throws NumberFormatException, which the catch below
                        // swallows, so nothing opens.
                        int tab = Integer.valueOf(uri.getQueryParameter("target"));
                        dataSource.openChannel(this, tab);
                    }
                    break;
                case "topic": {
                    if (!TextUtils.isEmpty(uri.getQueryParameter("url"))) {
                        // The decoded url gets the platfrom=android parameter appended; target
                        // must also parse as a long, or the catch below ends the dispatch.
                        String url = URLDecoder.decode(uri.getQueryParameter("url")) + "&platfrom=android";
                        Intent intent = DetailActivity.createTopicIntent(this, Long.valueOf(uri
                                .getQueryParameter("target")), -1, "", url);
                        startActivity(intent);
                    }
                    break;
                }
                case "web": {

                    if (!TextUtils.isEmpty(uri.getQueryParameter("target"))) {
                        Intent intent = newIntent(this, "normal", URLDecoder.decode(uri.getQueryParameter("target")));


                        startActivity(intent);
                    }
                    break;
                }
                case "gallery": {
                    // There is no emptiness check here: a missing target throws
                    // NumberFormatException, which the catch below absorbs.
                    int galleryId = Integer.valueOf(uri.getQueryParameter("target"));
                    Intent intent = GalleryDetailActivity.createIntent(this, galleryId
                            , -1, "");
                    startActivity(intent);
                    break;
                }
                case "video": {

                    long vid = Long.valueOf(uri.getQueryParameter("target"));
                    Intent intent = VideoDetailRecommendActivity.createIntent(this, vid, "", (int) System.currentTimeMillis());
                    startActivity(intent);
                    break;
                }
                case "news": {

                    long vid = Long.valueOf(uri.getQueryParameter("target"));

                    Intent intent = DetailActivity.createIntent(this, vid, -1, "");
                    // The same target value is also passed as the push_id extra.
                    intent.putExtra("push_id", Long.valueOf(uri.getQueryParameter("target")));
                    startActivity(intent);
                    break;
                }
            }
            } catch (NumberFormatException e) {
            }
        } else {


            String specialFlag = uri.getQueryParameter("special_flag");

            int naviStyle = 0;
            try {
                naviStyle = Integer.valueOf(uri.getQueryParameter("navigation_bar_style"));
            } catch (Exception e) {
            }

            // A sport_live page opens LiveActivity and closes this screen; a missing or
            // non-numeric match_id falls through to loading the page here.
            if (specialFlag != null && specialFlag.equals("sport_live")) {
                Intent intent = new Intent(getApplicationContext(), LiveActivity.class);
                try {
                    int id = Integer.valueOf(uri.getQueryParameter("match_id"));


                    intent.putExtra("live_url", url2);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    finish();
                    // Returning skips the web view load below, since this activity is already
                    // finishing.
                    return;
                } catch (Exception e) {
                }
            }
            webView.loadUrl(url2);
            // showError2 hides the web view and shows the loading indicator while the page loads;
            // showWeb is what reverses both.
            showError2();
        }
    }

    @Override
    public void reload() {
        // super.reload removes the overlay first, then the same url2 is dispatched again.
        super.reload();
        handleUrl();
    }

    @Override
    protected String getDefaultTitle() {
        // WebBaseActivity.onBackPressed passes this as the title for trackAndFinish.
        return getString(R.string.no_page_url);
    }


}
