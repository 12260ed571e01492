/*
 * Dialog button handler for VideoDetailRecommendActivity that only dismisses the dialog. The which
 * argument is ignored, so every attached button acts the same.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class VideoDetailRecommendDialogDismissListener implements DialogInterface.OnClickListener{
    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendDialogDismissListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
