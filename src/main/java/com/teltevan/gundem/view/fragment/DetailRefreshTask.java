/*
 * Runnable that, through the JsInteration's fragment, refreshes the news, then sends comments to
 * the page script, then records a view, in that order.
 */
package com.teltevan.gundem.view.fragment;

class DetailRefreshTask implements Runnable {

    final DetailFragment.JsInteration jsInteraction;

    DetailRefreshTask(DetailFragment.JsInteration jsInteraction) {
        this.jsInteraction = jsInteraction;
    }

    @Override
    public void run() {
        jsInteraction.fragment.refreshNews();
        jsInteraction.fragment.sendCommentsToJs();
        jsInteraction.fragment.recordView();
    }
}
