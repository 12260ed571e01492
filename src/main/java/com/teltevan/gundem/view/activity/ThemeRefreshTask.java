/*
 * Re-applies the SkinManager theme on the receiver's activity and sets its window background: the
 * settingcontent_bg color when appVersionCode is 0, launch_screen otherwise. It then calls
 * onThemeApplied so the activity can restyle its views.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.SkinManager;

class ThemeRefreshTask implements Runnable {
    final ThemeChangeReceiver host;

    ThemeRefreshTask(final ThemeChangeReceiver host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.setTheme(new SkinManager(host.activity.getApplicationContext()).getSkinResId());
        if (AndroidApplication.appVersionCode == 0) {
            host.activity.getWindow().setBackgroundDrawableResource(R.color.settingcontent_bg);
        } else {
            host.activity.getWindow().setBackgroundDrawableResource(R.drawable.launch_screen);
        }
        host.activity.onThemeApplied();
    }
}
