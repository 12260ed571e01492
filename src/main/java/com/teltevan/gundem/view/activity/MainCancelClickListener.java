/*
 * Cancel button handler for an AlertDialog. It stores true under the preference key named by the
 * has_rated string resource, then dismisses the dialog. The feedback and rate listeners write the
 * same flag.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.PrefsUtil;

/**
 * 点击cancel
 *
 */
class MainCancelClickListener extends  Object implements View.OnClickListener {

    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    MainCancelClickListener(MainActivity activity,android.support.v7.app.AlertDialog dialog){
       this.activity = activity;
       this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The key comes from a string resource, so all three listeners share it only as long as
        // they use the same resource id.
        PrefsUtil.putBoolean(activity, activity.getString(R.string.has_rated), true);
        dialog.dismiss();
    }
}
