/*
 * Runnable that opens a page requested through WebJsInteration. Type "sport_live" starts
 * LiveActivity, and any other type starts WebActivity with the stored URL, the "normal" type and
 * the navigation bar style. Both paths then start the intent and apply the keep and exit_fade_out
 * transition.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.net.Uri;

import com.teltevan.gundem.R;

class WebBaseJsOpenPageRunnable implements Runnable {

    final WebJsInteration interaction;
    final String type;
    final Uri uri;
    final String liveUrl;
    final int navigationStyle;

    WebBaseJsOpenPageRunnable(WebJsInteration jsInteraction, String type, Uri link, String url,
                              int style) {
        interaction = jsInteraction;
        this.type = type;
        uri = link;
        liveUrl = url;
        navigationStyle = style;
    }

    @Override
    public void run() {
        Intent intent;
        // String.valueOf turns a null type into "null", so the switch cannot throw on it; a null
        // type falls to the default branch.
        switch (String.valueOf(type)) {
            case "sport_live": {
                intent = new Intent(interaction.activity.getApplicationContext(), LiveActivity.class);
                try {
                    // A URI with match_id=42 yields the extras live_url and id 42. If parsing
                    // throws, neither extra is set, because live_url is put only after the parse
                    // succeeds.
                    int matchId = Integer.valueOf(uri.getQueryParameter("match_id"));
                    intent.putExtra("live_url", liveUrl);
                    intent.putExtra("id", matchId);
                } catch (Exception ignored) {
                    // an invalid match id opens the live page without extras
                }
                break;
            }
            default: {
                intent = new Intent(interaction.activity.getApplicationContext(),
                        WebActivity.class);
                intent.putExtra("url", liveUrl);
                intent.putExtra("type", "normal");
                intent.putExtra("navigation_bar_style", navigationStyle);
                break;
            }
        }

        interaction.activity.startActivity(intent);
        // Called right after startActivity, so the transition applies to this launch.
        interaction.activity.overridePendingTransition(R.anim.keep,
                R.anim.exit_fade_out);
    }
}
