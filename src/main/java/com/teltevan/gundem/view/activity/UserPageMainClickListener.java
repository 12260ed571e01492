/*
 * Click handler that starts MainActivity from the user page with an explicit intent that carries
 * no extras.
 */
package com.teltevan.gundem.view.activity;

class UserPageMainClickListener implements android.view.View.OnClickListener {
  final UserPageActivity activity;

  UserPageMainClickListener(UserPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    android.content.Intent intent = new android.content.Intent(
            activity, MainActivity.class);
    activity.startActivity(intent);
  }
}
