/*
 * Broadcast receiver for the update_subscribe_state action. It clears the subscribe fragment's
 * cached subscribed ids and reloads its page with true.
 */
package com.teltevan.gundem.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltevan.gundem.tools.util.Logger;

/**
 * 状态监听.
 */

class SubscribeStateReceiver extends BroadcastReceiver {
    final SubscribeFragment fragment;

    SubscribeStateReceiver(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if(intent.getAction().equals("update_subscribe_state")) {
            Logger.debug("SubscribeFragment", "收到广播，更新订阅状态");
            // The ids are set to null before loadPage runs, so the reload starts with no cached
            // ids.
            this.fragment.subscribedIds = null;
            this.fragment.loadPage(true);
        }
    }
}
