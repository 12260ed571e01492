/*
 * Back handler for the source screen: it reports the localized source-page title with the
 * pageBackButton label through trackAndFinish, then calls finish on the activity.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class SourceBackClickListener implements android.view.View.OnClickListener {
  final SourceActivity activity;

  SourceBackClickListener(SourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.trackAndFinish(activity.getString(R.string.title_source_page), "pageBackButton");
    activity.finish();
  }
}
