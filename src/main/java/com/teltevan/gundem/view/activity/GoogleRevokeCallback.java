/*
 * Result callback for a Google revoke-access request; it only writes the returned Status to the
 * debug log and does not touch the activity it holds.
 */
package com.teltevan.gundem.view.activity;

import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * 删除连接
 *
 */

class GoogleRevokeCallback extends Object  implements ResultCallback<Status> {
    final LoginActivity activity;
    GoogleRevokeCallback(LoginActivity activity){
       this.activity = activity;
    }


    @Override
    public void onResult(Status status) {
        Log.d(LoginActivity.class.getSimpleName(), "GoogleRevokeAccess:onResult:" + status);
    }
}
