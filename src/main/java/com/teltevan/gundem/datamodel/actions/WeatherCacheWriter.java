/*
 * An Action1 that stores each non-null WeatherAll as Gson JSON in the channel store under cityId,
 * the same key WeatherCacheReader reads from.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.WeatherAll;

class WeatherCacheWriter implements rx.functions.Action1<WeatherAll> {

    final DataRepositoryImpl repository;
    final int cityId;

    WeatherCacheWriter(DataRepositoryImpl repository, int cityId) {
        this.repository = repository;
        this.cityId = cityId;
    }

    @Override public void call(final WeatherAll weatherAll) {
        // Null values are skipped, so any entry cached earlier for this city stays as it was.
        if (weatherAll != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            repository.channelStore.put(gson.toJson(weatherAll), cityId);
        }
    }
}
