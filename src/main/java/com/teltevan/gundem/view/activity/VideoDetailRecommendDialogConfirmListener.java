/*
 * Dialog button handler for VideoDetailRecommendActivity that calls openLogin and then dismisses
 * the dialog, whichever button it is attached to.
 */
package com.teltevan.gundem.view.activity;

import android.content.DialogInterface;

class VideoDetailRecommendDialogConfirmListener implements DialogInterface.OnClickListener{
    final VideoDetailRecommendActivity activity;

    VideoDetailRecommendDialogConfirmListener(VideoDetailRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openLogin();
        dialog.dismiss();
    }
}
