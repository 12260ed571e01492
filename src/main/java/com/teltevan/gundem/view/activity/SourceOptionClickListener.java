/*
 * Click handler that asks the source screen to refresh its subscription, whichever view it is
 * attached to.
 */
package com.teltevan.gundem.view.activity;

class SourceOptionClickListener implements android.view.View.OnClickListener {
  final SourceActivity activity;

  SourceOptionClickListener(SourceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.refreshSubscribe();
  }
}
