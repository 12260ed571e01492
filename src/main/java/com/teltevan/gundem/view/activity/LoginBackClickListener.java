/*
 * Page back-button listener that calls trackAndFinish with the class's simple name and the label
 * "pageBackButton".
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

/**
 * 页面返回按钮
 *
 */
class LoginBackClickListener extends Object  implements View.OnClickListener {
    final LoginActivity activity;
    LoginBackClickListener(LoginActivity activity){
       this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackAndFinish(LoginActivity.class.getSimpleName(), "pageBackButton");
    }
}
