/*
 * Runnable that reloads the fragment's activity3 when run, reaching it through the JsInteration's
 * fragment reference.
 */
package com.teltevan.gundem.view.fragment;

class DetailRetryTask implements Runnable {

    final DetailFragment.JsInteration jsInteraction;

    DetailRetryTask(DetailFragment.JsInteration jsInteraction) {
        this.jsInteraction = jsInteraction;
    }

    @Override
    public void run() {
        jsInteraction.fragment.activity3.reload();
    }

}
