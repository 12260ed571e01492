/*
 * Click handler that dismisses the InputDialogFragment it was built with, whichever view it is
 * attached to.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.widget.InputDialogFragment;

class VideoDetailDismissListener implements android.view.View.OnClickListener {
  final VideoDetailActivity activity;
  final InputDialogFragment dialog;

  VideoDetailDismissListener(VideoDetailActivity activity, InputDialogFragment dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(android.view.View view) {
    dialog.dismiss();
  }
}
