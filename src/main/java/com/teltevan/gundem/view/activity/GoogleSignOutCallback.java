/*
 * Runs when a Google sign-out request completes. It logs the status, shows the sign-out toast,
 * clears the selected state of the Google login button, and asks the login presenter to upload
 * user info tagged "google". The same steps run for any status value.
 */
package com.teltevan.gundem.view.activity;

import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ToastUtils;

class GoogleSignOutCallback extends Object  implements ResultCallback<Status> {
    final LoginActivity activity;
    GoogleSignOutCallback(LoginActivity activity){
       this.activity = activity;
    }


    @Override
    public void onResult(Status status) {
        Log.d(LoginActivity.class.getSimpleName(), "GoogleSignOut:onResult:" + status);
        ToastUtils.show(activity.getContext(), activity.getString(R.string.sign_out_toast));
        // Deselecting the button is how the screen shows that Google is no longer signed in.
        activity.btnGoogleLogin.setSelected(false);
        activity.loginPresenter.uploadUserInfo("google");
    }
}
