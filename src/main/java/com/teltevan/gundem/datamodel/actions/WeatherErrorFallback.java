package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.WeatherAll;

class WeatherErrorFallback implements rx.functions.Func1<Throwable, rx.Observable<? extends WeatherAll>> {

    final DataRepositoryImpl repository;
    final int cityId;

    WeatherErrorFallback(DataRepositoryImpl repository, int cityId) {
        this.repository = repository;
        this.cityId = cityId;
    }

    /**
     * The throwable is never inspected. Whatever the error, the answer is fetchWeather for the same
     * cityId.
     */
    @Override public rx.Observable<? extends WeatherAll> call(final Throwable throwable) {
        return repository.fetchWeather(cityId);
    }
}
