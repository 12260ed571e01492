package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.WeatherAll;

import f.h_2;

class WeatherCacheReader implements h_2<WeatherAll> {

    final DataRepositoryImpl repository;
    final int cityId;

    WeatherCacheReader(DataRepositoryImpl repository, int cityId) {
        this.repository = repository;
        this.cityId = cityId;
    }

    /**
     * Reads the cached text for cityId from channelStore. The subscriber gets either the parsed
     * WeatherAll or a CustomException.
     */
    @Override public void call(final f.v<? super WeatherAll> subscriber) {
        String data = repository.channelStore.getCache(cityId);
        // Null, or any text of two characters or fewer, counts as no cache. For example, "{}"
        // (length 2) is never parsed and gives a CustomException.
        if (data != null && data.length() > 2) {
            com.google.a.k gson = new com.google.a.k();
            subscriber.a(gson.a(data, WeatherAll.class));
        } else {
            subscriber.a(new CustomException());
        }
    }
}
