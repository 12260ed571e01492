/*
 * Right-swipe handler for WeatherActivity. On every swipe it calls trackAndFinish with the weather
 * page title and "rightSlip" as the source.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class WeatherSlideListener implements ChannelRefreshCallback {

    final WeatherActivity activity;

    WeatherSlideListener(WeatherActivity weatherActivity) {
        activity = weatherActivity;
    }

    @Override
    public void onRightSwipe() {
        activity.trackAndFinish(activity.getString(R.string.title_weather), "rightSlip");

    }
}
