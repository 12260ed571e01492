/*
 * Dialog button handler for VideoDetailActivity that only dismisses the dialog it was clicked in,
 * whichever button was pressed.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class VideoDetailDialogDismissListener implements DialogInterface.OnClickListener {
    final VideoDetailActivity activity;

    VideoDetailDialogDismissListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
