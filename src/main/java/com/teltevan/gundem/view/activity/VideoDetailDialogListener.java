/*
 * Dialog button handler that starts the login flow through goToLogin and then dismisses the
 * dialog, whichever button index is passed.
 */
package com.teltevan.gundem.view.activity;

class VideoDetailDialogListener implements android.content.DialogInterface.OnClickListener {
  final VideoDetailActivity activity;

  VideoDetailDialogListener(VideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.content.DialogInterface dialog, int which) {
    activity.goToLogin();
    dialog.dismiss();
  }
}
