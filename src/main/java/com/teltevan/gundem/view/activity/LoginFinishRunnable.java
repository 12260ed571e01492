/*
 * Runnable that finishes the LoginActivity when it runs, so it can be posted to close the page
 * later.
 */
package com.teltevan.gundem.view.activity;

/**
 * 退出页面
 *
 */
class LoginFinishRunnable extends Object implements Runnable {
    final LoginActivity activity;
    LoginFinishRunnable(LoginActivity activity){
       this.activity = activity;
    }
    @Override
    public void run() {
        activity.finish();
    }
}
