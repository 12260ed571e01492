/*
 * Rate button handler for the dialog. It sets the has_rated preference to true, builds a Play
 * Store details URL from this app's package name, and asks ApkFileNames.openAppStore to open it.
 * Then it dismisses the dialog.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.PrefsUtil;

/**
 * 点击评价
 *
 */
class MainRateAppClickListener extends  Object implements View.OnClickListener {

    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    MainRateAppClickListener(MainActivity activity,android.support.v7.app.AlertDialog dialog){
       this.activity = activity;
       this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Setting the flag first records it even if opening the store fails.
        PrefsUtil.putBoolean(activity, activity.getString(R.string.has_rated), true);
        //打开Google Play
        String url = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // The application context is passed, not the activity, along with both the URL and the
        // bare package name.
        ApkFileNames.openAppStore(activity.getApplicationContext(), url, activity.getPackageName());
        dialog.dismiss();
    }
}
