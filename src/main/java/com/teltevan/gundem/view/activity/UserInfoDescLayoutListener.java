/*
 * Sets the alignment of the user description before it is drawn, based on its line count. More
 * than one line is left-aligned; one line, or zero before layout, is right-aligned. Both cases
 * stay vertically centred.
 */
package com.teltevan.gundem.view.activity;

class UserInfoDescLayoutListener implements android.view.ViewTreeObserver.OnPreDrawListener {
  final UserInfoSettingActivity activity;

  UserInfoDescLayoutListener(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onPreDraw() {
    int lineCount = activity.tvUserDesc.getLineCount();
    if (lineCount > 0x1) {
      activity.tvUserDesc.setGravity(android.view.Gravity.LEFT
              | android.view.Gravity.CENTER_VERTICAL);
    } else {
      activity.tvUserDesc.setGravity(android.view.Gravity.RIGHT
              | android.view.Gravity.CENTER_VERTICAL);
    }
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
