package com.teltevan.gundem.view.activity;

class WeatherRefreshCallback implements ActionCallback {

    final WeatherActivity activity;

    WeatherRefreshCallback(WeatherActivity weatherActivity) {
        activity = weatherActivity;
    }

    @Override
    public void onReload() {
        // Reloading repeats the request for the activity's current cityId.
        WeatherActivity.requestWeatherOf(activity, activity.cityId);
    }
}
