/*
 * Runnable that passes the stored text, together with the activity's application context, to
 * ApkFileNames.copyText when run.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.util.ApkFileNames;

class WebBaseJsCopyRunnable implements Runnable {

    final WebJsInteration interaction;
    final String text;

    WebBaseJsCopyRunnable(WebJsInteration jsInteraction, String content) {
        interaction = jsInteraction;
        text = content;
    }

    @Override
    public void run() {
        ApkFileNames.copyText(interaction.activity.getApplicationContext(), text);
    }
}
