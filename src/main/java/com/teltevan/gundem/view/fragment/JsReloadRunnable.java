/*
 * Wraps a call to dislikeNews on the fragment held by the given JsInteration so that the call can
 * be run later as a Runnable.
 */
package com.teltevan.gundem.view.fragment;

class JsReloadRunnable implements Runnable {
    final DetailFragment.JsInteration jsInteration;

    JsReloadRunnable(DetailFragment.JsInteration interation)
    {
        jsInteration = interation;
    }

    @Override
    public void run()
    {
        jsInteration.fragment.dislikeNews();
    }
}
