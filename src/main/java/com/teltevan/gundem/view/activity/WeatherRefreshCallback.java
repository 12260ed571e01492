/*
 * Refresh action for WeatherActivity that requests weather again for the activity's cityId as it
 * stands when the action fires.
 */
package com.teltevan.gundem.view.activity;

class WeatherRefreshCallback implements ActionCallback {

    final WeatherActivity activity;

    WeatherRefreshCallback(WeatherActivity weatherActivity) {
        activity = weatherActivity;
    }

    @Override
    public void onAction() {
        activity.requestWeather(activity.cityId);
    }
}
