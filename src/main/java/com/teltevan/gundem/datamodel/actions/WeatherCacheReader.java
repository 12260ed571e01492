/*
 * An OnSubscribe that serves a city's weather from the local cache. It reads the JSON string
 * stored under cityId in the channel store and emits it parsed with Gson as WeatherAll.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.WeatherAll;

import rx.Observable.OnSubscribe;

class WeatherCacheReader implements OnSubscribe<WeatherAll> {

    final DataRepositoryImpl repository;
    final int cityId;

    WeatherCacheReader(DataRepositoryImpl repository, int cityId) {
        this.repository = repository;
        this.cityId = cityId;
    }

    @Override public void call(final rx.Subscriber<? super WeatherAll> subscriber) {
        String data = repository.channelStore.getJsonById(cityId);
        // A null string, or one of two characters or fewer, counts as no cache, and onError with
        // CustomException is signalled instead.
        if (data != null && data.length() > 2) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            subscriber.onNext(gson.fromJson(data, WeatherAll.class));
        } else {
            subscriber.onError(new CustomException());
        }
    }
}
