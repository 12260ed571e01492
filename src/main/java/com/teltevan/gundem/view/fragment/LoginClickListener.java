/*
 * Starts the login activity from the feed fragment, then dismisses the fragment's popup if it is
 * still showing, so it is not left open behind the login screen.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.LoginActivity;

class LoginClickListener implements View.OnClickListener {
    final FeedFragment fragment;

    LoginClickListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, LoginActivity.class);
        fragment.startActivity(intent);
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        }
    }
}
