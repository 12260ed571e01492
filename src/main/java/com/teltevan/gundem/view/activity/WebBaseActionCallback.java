/*
 * More-share listener for WebBaseActivity. It holds a page's title, link, content and image URL,
 * captured when the listener is built. When the more option is chosen, it passes them unchanged to
 * shareWeb.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.share.MoreShareListener;

class WebBaseActionCallback implements MoreShareListener {

    final WebBaseActivity activity;
    final String title;
    final String link;
    final String content;
    final String imageUrl;

    WebBaseActionCallback(WebBaseActivity webBaseActivity, String title, String link, String content,
                          String imageUrl) {
        activity = webBaseActivity;
        this.title = title;
        this.link = link;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onMoreSelected() {
        activity.shareWeb(title, link, content, imageUrl);
    }
}
