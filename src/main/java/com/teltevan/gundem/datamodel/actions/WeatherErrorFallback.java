package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.WeatherAll;

class WeatherErrorFallback implements f.c.g_2<Throwable, f.c_2<? extends WeatherAll>> {

    final DataRepositoryImpl repository;
    final int cityId;

    WeatherErrorFallback(DataRepositoryImpl repository, int cityId) {
        this.repository = repository;
        this.cityId = cityId;
    }

    /**
     * The throwable is never inspected. Whatever the error, the answer is getWeather for the same
     * cityId.
     */
    @Override public f.c_2<? extends WeatherAll> call(final Throwable throwable) {
        return repository.getWeather(cityId);
    }
}
