/*
 * Receiver for the global ad broadcast that decides whether MainActivity shows the popup from the
 * received PopupPolicy. It filters first by app version name and then by user id. Each filter
 * applies only when its list is non-empty. The sticky broadcast is removed only after a popup is
 * shown.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Arrays;

import com.teltevan.gundem.datamodel.entities.PopupPolicy;
import com.teltevan.gundem.tools.util.ApkFileNames;

class PopupAdReceiver extends BroadcastReceiver {

    final MainActivity activity;


    PopupAdReceiver(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.gundem.gloable.ad")) {
            PopupPolicy policy = (PopupPolicy) intent.getSerializableExtra("popupPolicy");
            String versionName = ApkFileNames.getVersionName(activity);
            // An empty version name skips all handling and leaves the sticky broadcast in place.
            if (!versionName.equals("")) {
                if (!TextUtils.isEmpty(policy.getTr().getNotification().getVersions())) {
                    // Every comma-separated entry is compared. For example, "2.1,2.2"
                    // matches versions "2.1" and "2.2".
                    String versions[] = policy.getTr().getNotification().getVersions().split(",");
                    if (0 < versions.length) {
                        if (!Arrays.asList(versions).contains(versionName)) {
                            // Returning here also keeps the sticky broadcast, so it is not removed
                            // for a non-matching version.
                            return;
                        }
                    }
                }

                // A non-empty uids string must list the login id as a comma-separated entry. An empty one
                // lets every user through.
                if (!TextUtils.isEmpty(policy.getTr().getNotification().getUids())) {
                    // The numeric login id is turned into a string for the match; for example, id
                    // 7 matches the entry "7".
                    if (!Arrays.asList(policy.getTr().getNotification().getUids().split(",")).contains("" + activity.loginModel.getId())) {
                        return;
                    } else {
                        activity.showPopup(policy);
                    }
                } else {
                    activity.showPopup(policy);
                }
                activity.removeStickyBroadcast(intent);
            }
        }
    }
}
