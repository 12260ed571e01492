/*
 * Feedback button handler for the dialog. It sets the has_rated preference to true, opens
 * FeedbackActivity with a push-left animation, and then dismisses the dialog.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;

/**
 * 点击建议
 *
 */

class MainFeedbackClickListener extends  Object implements View.OnClickListener {

    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    MainFeedbackClickListener(MainActivity activity,android.support.v7.app.AlertDialog dialog){
       this.activity = activity;
       this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsUtil.putBoolean(activity, activity.getString(R.string.has_rated), true);
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition applies to the transition started just before it, so it must
        // follow startActivity.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The dialog is dismissed only after the new activity has been requested.
        dialog.dismiss();
    }
}
