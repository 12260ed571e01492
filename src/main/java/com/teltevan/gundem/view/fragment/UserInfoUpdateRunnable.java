/*
 * Task run for a user-info broadcast: it logs the event, then calls refresh on the presenter of
 * the fragment held by its UserInfoReceiver.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.util.Logger;

class UserInfoUpdateRunnable implements Runnable {
    final UserInfoReceiver holder;

    UserInfoUpdateRunnable(UserInfoReceiver userInfoReceiver) {
        this.holder = userInfoReceiver;
    }

    @Override
    public void run() {
        Logger.info("user", "收到了广播，需要更新用户信息。");
        this.holder.fragment.presenter.refresh();
    }
}
