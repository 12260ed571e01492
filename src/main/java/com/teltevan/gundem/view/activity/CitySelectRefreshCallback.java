/*
 * An ActionCallback whose only action is to reload the cities through
 * CitySelectActivity.loadCities.
 */
package com.teltevan.gundem.view.activity;

class CitySelectRefreshCallback implements ActionCallback {
    CitySelectRefreshCallback(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.loadCities();
    }

    final CitySelectActivity activity;
}
