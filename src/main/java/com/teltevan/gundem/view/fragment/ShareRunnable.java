/*
 * Shares the fragment's current news to a channel chosen by shareType: 0 WhatsApp, 1 Twitter, 2
 * Facebook through the host's shareToFacebook, and 3 ShareHelper's chooser. Any other value does
 * nothing. Every case builds its link the same way: with no fragment url, it uses the
 * share_news_link_prefix string followed by the news id; otherwise it uses the url with
 * "&platform=web" appended directly. Cases 0 to 2 also record the share through shareNews with a
 * channel label.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Context;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.share.ShareHelper;

class ShareRunnable implements Runnable {
    final int shareType;
    final DetailFragment.JsInteration jsInteration;

    ShareRunnable(DetailFragment.JsInteration interation, int i)
    {
        jsInteration = interation;
        shareType = i;
    }

    @Override
    public void run()
    {
        switch (shareType)
        {
        case 0:
            // Example: the title "Storm" and id 42 with a null url give "Storm " followed by the
            // prefix and "42"; with url U the text is "Storm U&platform=web".
            if(jsInteration.fragment.url == null)
                ShareHelper.shareViaWhatsApp((Context) jsInteration.fragment.activity3, (new StringBuilder()).append(jsInteration.fragment.news.getTitle()).append(" ").append(jsInteration.fragment.getString(R.string.share_news_link_prefix)).append(jsInteration.fragment.news.getId()).toString());
            else
                ShareHelper.shareViaWhatsApp((Context) jsInteration.fragment.activity3, (new StringBuilder()).append(jsInteration.fragment.news.getTitle()).append(" ").append(jsInteration.fragment.url).append("&platform=web").toString());
            jsInteration.fragment.shareNews("whatsapp_fixed");
            break;
        case 1:
            if(jsInteration.fragment.url == null)
                ShareHelper.shareViaTwitter(jsInteration.fragment.activity3, (new StringBuilder()).append(jsInteration.fragment.news.getTitle()).append(" ").append(jsInteration.fragment.getString(R.string.share_news_link_prefix)).append(jsInteration.fragment.news.getId()).toString());
            else
                ShareHelper.shareViaTwitter(jsInteration.fragment.activity3, (new StringBuilder()).append(jsInteration.fragment.news.getTitle()).append(" ").append(jsInteration.fragment.url).append("&platform=web").toString());
            jsInteration.fragment.shareNews("twitter_fixed");
            break;
        case 2:
            // Facebook takes the title and the link as separate arguments, so only the link is
            // built here, with no title in front.
            if(jsInteration.fragment.url == null)
                jsInteration.fragment.activity3.shareToFacebook(jsInteration.fragment.news.getTitle(), null, null, (new StringBuilder()).append(jsInteration.fragment.getString(R.string.share_news_link_prefix)).append(jsInteration.fragment.news.getId()).toString());
            else
                jsInteration.fragment.activity3.shareToFacebook(jsInteration.fragment.news.getTitle(), null, null, (new StringBuilder()).append(jsInteration.fragment.url).append("&platform=web").toString());
            jsInteration.fragment.shareNews("facebook_fixed");
            break;
        // Unlike the other cases, no shareNews call follows the chooser share.
        case 3:
            if(jsInteration.fragment.url == null)
                ShareHelper.shareViaChooser(jsInteration.fragment.activity3, (new StringBuilder()).append(jsInteration.fragment.news.getTitle()).append(" ").append(jsInteration.fragment.getString(R.string.share_news_link_prefix)).append(jsInteration.fragment.news.getId()).toString());
            else
                ShareHelper.shareViaChooser(jsInteration.fragment.activity3, (new StringBuilder()).append(jsInteration.fragment.news.getTitle()).append(" ").append(jsInteration.fragment.url).append("&platform=web").toString());
            break;
        default:
            break;
        }
    }
}
