/*
 * When the content is non-empty, opens the fragment's first adList entry through
 * NewsModel.openFeed. Independently, it reports impression code 1004 only while the fragment's
 * pendingFlag is false, then sets the flag so later runs skip the report.
 */
package com.teltevan.gundem.view.fragment;

import android.text.TextUtils;

import com.teltevan.gundem.view.model.NewsModel;

class OpenFeedRunnable implements Runnable {
    final String content;
    final DetailFragment.JsInteration jsInteration;

    OpenFeedRunnable(DetailFragment.JsInteration interation, String s)
    {
        jsInteration = interation;
        content = s;
    }

    @Override
    public void run()
    {
        if(!TextUtils.isEmpty(content))
        {
            // Only index 0 is read, so adList must hold at least one entry whenever the content is
            // non-empty.
            NewsModel newsmodel = jsInteration.fragment.adList.get(0);
            newsmodel.openFeed(jsInteration.fragment.activity3, -3, newsmodel);
        }
        if(!jsInteration.fragment.pendingFlag)
        {
            jsInteration.fragment.pendingFlag = true;
            jsInteration.fragment.reportAdImpression(1004);
        }
    }
}
