/*
 * An ActionCallback that reloads the cities by calling CitySelectActivity.loadCities, the same
 * single action as the refresh callback.
 */
package com.teltevan.gundem.view.activity;

class CitySelectRetryCallback implements ActionCallback {
    CitySelectRetryCallback(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.loadCities();
    }

    final CitySelectActivity activity;
}
