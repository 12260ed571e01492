/*
 * A Func1 for flatMap that unwraps a WeatherData response into an observable of its WeatherAll
 * payload, and turns a null response into an error observable carrying CustomException.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.WeatherData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.WeatherAll;

class WeatherDataMapper implements rx.functions.Func1<WeatherData, rx.Observable<WeatherAll>> {

    final DataRepositoryImpl repository;

    WeatherDataMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override public rx.Observable<WeatherAll> call(final WeatherData weatherData) {
        rx.Observable result;
        // A non-null response whose data is null still goes to just, which in RxJava 1 emits null
        // rather than an error.
        if (weatherData != null) {
            Logger.info("weather", "天气信息不为空");
            result = rx.Observable.just(weatherData.getData());
        } else {
            Logger.info("weather", "天气信息为空");
            result = rx.Observable.error(new CustomException());
        }
        return result;
    }
}
