/*
 * Runnable that carries a share request from WebJsInteration. When run, it opens the share dialog
 * of the interaction's activity with the title, URL, category id and thumbnail given at
 * construction.
 */
package com.teltevan.gundem.view.activity;

class WebBaseJsActionRunnable implements Runnable {

    final WebJsInteration interaction;
    final String title;
    final String url;
    final String categoryId;
    final String thumbnail;

    WebBaseJsActionRunnable(WebJsInteration jsInteraction, String title, String url, String category,
                            String img) {
        interaction = jsInteraction;
        this.title = title;
        this.url = url;
        categoryId = category;
        thumbnail = img;
    }

    @Override
    public void run() {
        interaction.activity.showShareDialog(title, url, categoryId, thumbnail);
    }
}
