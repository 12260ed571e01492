/*
 * Calls loadDimensions on the user page whenever the list reports that its last item is visible.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.widget.LastItemCallback;

class UserPageLoadListener implements LastItemCallback {
  final UserPageActivity activity;

  UserPageLoadListener(UserPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLastItemVisible() {
    activity.loadDimensions();
  }
}
