/*
 * Runnable that, when run, makes the fragment reached through the JsInteration show its web view.
 */
package com.teltevan.gundem.view.fragment;

class DetailUpdateTask implements Runnable {

    final DetailFragment.JsInteration jsInteraction;

    DetailUpdateTask(DetailFragment.JsInteration jsInteraction) {
        this.jsInteraction = jsInteraction;
    }

    @Override
    public void run() {
        jsInteraction.fragment.showWebView();
    }

}
