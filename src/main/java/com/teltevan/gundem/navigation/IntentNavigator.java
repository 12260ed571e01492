/*
 * Starts the app's screens from any Context. Each method does nothing when the context is null;
 * otherwise it builds the target activity's intent through that activity's static factory and
 * calls startActivity.
 */
package com.teltevan.gundem.navigation;

import android.content.Context;
import android.content.Intent;

import com.teltevan.gundem.view.activity.CollectionActivity;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.activity.WebActivity;

public class IntentNavigator {
    public IntentNavigator() {
    }

    public void openMain(Context context) {
        if(context != null) {
            Intent intent = MainActivity.newIntent(context);
            context.startActivity(intent);
        }

    }

    public void openChannel(Context context, int channel) {
        if(context != null) {
            Intent intent = MainActivity.newIntent(context);
            // The channel id travels as an int extra under the key channel, on the same
            // MainActivity intent that openMain uses.
            intent.putExtra("channel", channel);
            context.startActivity(intent);
        }

    }

    public void openCollection(Context context) {
        if(context != null) {
            Intent intent = CollectionActivity.createIntent(context);
            context.startActivity(intent);
        }

    }

    public void openWebPage(Context context, String title, String url) {
        if(context != null) {
            // Arguments go to newIntent as url then title, the reverse of this method's own
            // parameter order.
            Intent intent = WebActivity.newIntent(context, url, title);
            context.startActivity(intent);
        }

    }

    public void openMediaIndex(Context context, Long mediaId) {
        if(context != null) {
            Intent intent = MediaIndexActivity.createIntent(context, mediaId);
            context.startActivity(intent);
        }

    }
}
