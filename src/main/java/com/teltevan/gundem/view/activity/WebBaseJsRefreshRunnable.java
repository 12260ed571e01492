/*
 * Runnable that calls showWeb on the activity of the given WebJsInteration when run.
 */
package com.teltevan.gundem.view.activity;

class WebBaseJsRefreshRunnable implements Runnable {

    final WebJsInteration interaction;

    WebBaseJsRefreshRunnable(WebJsInteration jsInteraction) {
        interaction = jsInteraction;
    }

    @Override
    public void run() {
        interaction.activity.showWeb();
    }
}
