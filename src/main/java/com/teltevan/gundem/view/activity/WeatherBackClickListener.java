/*
 * Back button handler for WeatherActivity that calls trackAndFinish with the weather page title
 * and "pageBackButton" as the source.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class WeatherBackClickListener implements View.OnClickListener {

    final WeatherActivity activity;

    WeatherBackClickListener(WeatherActivity weatherActivity) {
        activity = weatherActivity;
    }

    @Override
    public void onClick(View v) {
        activity.trackAndFinish(activity.getString(R.string.title_weather), "pageBackButton");
    }
}
