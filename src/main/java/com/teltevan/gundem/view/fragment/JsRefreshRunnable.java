/*
 * Wraps a call to likeNews on the fragment held by the given JsInteration so that the call can be
 * run later as a Runnable.
 */
package com.teltevan.gundem.view.fragment;

class JsRefreshRunnable implements Runnable {
    final DetailFragment.JsInteration jsInteration;

    JsRefreshRunnable(DetailFragment.JsInteration interation)
    {
        jsInteration = interation;
    }

    @Override
    public void run()
    {
        jsInteration.fragment.likeNews();
    }
}
