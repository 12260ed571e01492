/*
 * Back handler for the user page; it reports UserPageActivity with pageBackButton through
 * trackAndFinish.
 */
package com.teltevan.gundem.view.activity;

class UserPageBackClickListener implements android.view.View.OnClickListener {
  final UserPageActivity activity;

  UserPageBackClickListener(UserPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.trackAndFinish("UserPageActivity", "pageBackButton");
  }
}
