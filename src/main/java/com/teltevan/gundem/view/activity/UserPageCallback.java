/*
 * Action callback that shows the empty state, then the loading state, then calls loadDimensions on
 * the user page.
 */
package com.teltevan.gundem.view.activity;

class UserPageCallback implements ActionCallback {
  final UserPageActivity activity;

  UserPageCallback(UserPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    activity.showEmpty();
    activity.showLoading();
    activity.loadDimensions();
  }
}
