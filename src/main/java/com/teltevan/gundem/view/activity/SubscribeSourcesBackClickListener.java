/*
 * Back handler for the source subscription screen; it passes the screen's localized title and the
 * pageBackButton label to trackAndFinish.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class SubscribeSourcesBackClickListener implements android.view.View.OnClickListener {
  final SubscribeSourcesActivity activity;

  SubscribeSourcesBackClickListener(SubscribeSourcesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.trackAndFinish(activity.getString(R.string.title_subscribe_source),
            "pageBackButton");
  }
}
