/*
 * Each toggle of the theme switch advances the skin with SkinManager.cycleSkin, stores the result
 * in the static AndroidApplication.appVersionCode and sends a fixed UPDATE_THEME broadcast through
 * the application. The thumb is then set to the white or black drawable to match the checked
 * state, and pendingTask is posted on hideHandler to run 200 ms later.
 */
package com.teltevan.gundem.view.activity;

import android.content.Intent;
import android.widget.CompoundButton;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.SkinManager;

class DetailThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    DetailThemeSwitchListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AndroidApplication.appVersionCode = new SkinManager(activity.app).cycleSkin();
        Intent intent = new Intent();
        intent.setAction("com.kloupeak.UPDATE_THEME");
        activity.app.sendBroadcast(intent);
        if (isChecked) {
            activity.themeSwitch.setThumbResource(R.drawable.skin_thumb_white);
        } else {
            activity.themeSwitch.setThumbResource(R.drawable.skin_thumb_black);
        }
        activity.hideHandler.postDelayed(activity.pendingTask, 200);
    }

    final DetailActivity activity;
}
