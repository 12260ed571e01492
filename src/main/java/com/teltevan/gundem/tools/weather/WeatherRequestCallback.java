/*
 * Subscriber for a weather request. On success it fills the icons through applyWeather, stores the
 * current time under "lastWeatherTime" in preferences, then notifies the view if one is attached.
 * On error it notifies the view. The time is saved even when no view is attached.
 */
package com.teltevan.gundem.tools.weather;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.WeatherAll;

class WeatherRequestCallback extends DefaultSubscriber<WeatherAll> {

    final WeatherPresenter presenter;

    WeatherRequestCallback(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(WeatherAll response) {
        presenter.applyWeather(response);

        long requestTime = System.currentTimeMillis();
        PrefsUtil.putLong(presenter.context, "lastWeatherTime", requestTime);

        if (presenter.view != null)
            presenter.view.onWeatherLoaded(response);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null)
            presenter.view.onWeatherError();
    }
}
