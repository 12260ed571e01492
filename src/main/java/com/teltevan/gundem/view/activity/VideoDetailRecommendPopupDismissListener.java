/*
 * Click listener that closes the InputDialogFragment it was built with by calling dismiss on it.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.widget.InputDialogFragment;

class VideoDetailRecommendPopupDismissListener implements View.OnClickListener{
    final VideoDetailRecommendActivity activity;
    final InputDialogFragment dialog;

    VideoDetailRecommendPopupDismissListener(VideoDetailRecommendActivity activity, InputDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
