/*
 * Receives calls from page JavaScript, since WebBaseActivity registers an instance as kp_webview,
 * and each method only posts a runnable to the activity's handler, so the work runs on the thread
 * that handler belongs to rather than the thread the web view calls in on.
 */
package com.teltevan.gundem.view.activity;

import android.net.Uri;
import android.webkit.JavascriptInterface;

class WebJsInteration {

        WebBaseActivity activity;

        WebJsInteration(WebBaseActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void openNewWeb(String path) {
            Uri uri = Uri.parse(path);
            String specialFlag = uri.getQueryParameter("special_flag");

            int naviStyle = 0;
            try {
                // A missing or non-numeric navigation_bar_style leaves naviStyle at 0.
                naviStyle = Integer.valueOf(uri.getQueryParameter("navigation_bar_style"));
            } catch(Exception e) {}

            activity.handler.post(new WebBaseJsOpenPageRunnable(this,
                    specialFlag, uri, path, naviStyle));
        }

        @JavascriptInterface
        public void webShare(String title, String content, String cat, String url) {
            activity.handler.post(new WebBaseJsActionRunnable(this,
                    title, content, cat, url));
        }

        @JavascriptInterface
        public void openBrowser(String paramString) {
            activity.handler.post(new WebBaseJsCopyRunnable(this, paramString));
        }

        @JavascriptInterface
        public void onWebFinished() {
            activity.handler.post(new WebBaseJsRefreshRunnable(this));
        }
    }
