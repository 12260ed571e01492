/*
 * Reloadable hook for WelcomeActivity. On each reload it removes initSettingsFragment and then
 * starts the cover countdown, in that order.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.view.fragment.Reloadable;

class WelcomeFragmentCallback implements Reloadable {

    final WelcomeActivity activity;

    WelcomeFragmentCallback(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void reload() {
        activity.removeFragment(activity.initSettingsFragment);
        activity.startCoverCountdown();
    }
}
