/*
 * Click listener that calls returnToWeather on the held CitySelectActivity, whichever view was
 * clicked.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class CitySelectClickListener implements View.OnClickListener {

    final CitySelectActivity activity;

    CitySelectClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.returnToWeather();
    }
}
