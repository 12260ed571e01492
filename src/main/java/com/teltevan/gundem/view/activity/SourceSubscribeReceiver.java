/*
 * Broadcast receiver for the source screen. When a broadcast arrives, it reloads the current
 * source by sourceId through the activity's presenter and then writes a log entry; the result of
 * the action comparison does not change what follows.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.util.Logger;

class SourceSubscribeReceiver extends android.content.BroadcastReceiver {
  final SourceActivity activity;

  SourceSubscribeReceiver(SourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(android.content.Context context, android.content.Intent intent) {
    String action = intent.getAction();
    if (action.equals("update_subscribe_state")) {
    }
    activity.sourcePresenter.loadSource(activity.sourceId);
    Logger.log("SourceActivity", "\u6536\u5230\u5e7f\u64ad\u5e76\u66f4\u65b0\u8ba2\u9605");
  }
}
