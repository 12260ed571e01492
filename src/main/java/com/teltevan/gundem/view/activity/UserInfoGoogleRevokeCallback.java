/*
 * Takes the result of a Google access revoke and stores its success in the activity's changed
 * flag. A null status leaves changed as it was, but the status is logged either way.
 */
package com.teltevan.gundem.view.activity;

import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class UserInfoGoogleRevokeCallback implements ResultCallback<Status> {
  final UserInfoSettingActivity activity;

  UserInfoGoogleRevokeCallback(UserInfoSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(Status status) {
    if (status != null) {
      activity.changed = status.isSuccess();
    }

    Log.d("UserInfoSettingPage", "GoogleRevokeAccess:onResult:" + status);
  }
}
