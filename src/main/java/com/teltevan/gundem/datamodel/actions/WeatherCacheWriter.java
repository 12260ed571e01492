package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.WeatherAll;

class WeatherCacheWriter implements f.c.b_2<WeatherAll> {

    final DataRepositoryImpl repository;
    final int cityId;

    WeatherCacheWriter(DataRepositoryImpl repository, int cityId) {
        this.repository = repository;
        this.cityId = cityId;
    }

    /**
     * A null value is skipped, so the stored entry for cityId is left as it was. Otherwise the
     * object is serialized and saved under cityId.
     */
    @Override public void call(final WeatherAll weatherAll) {
        if (weatherAll != null) {
            com.google.a.k gson = new com.google.a.k();
            repository.channelStore.saveCache(gson.a(weatherAll), cityId);
        }
    }
}
