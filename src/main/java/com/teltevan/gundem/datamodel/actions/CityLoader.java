/*
 * OnSubscribe source that reads the city list from the repository's commentStore when subscribed
 * and delivers it as a single onNext.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.CityModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class CityLoader implements OnSubscribe {
    final DataRepositoryImpl repository;

    CityLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        this.emitCities((rx.Subscriber) subscriber);
    }

    /**
     * Each subscription queries commentStore again; nothing is cached in this class.
     */
    public void emitCities(rx.Subscriber<? super ArrayList<CityModel>> subscriber) {
        subscriber.onNext(repository.commentStore.getCities());
    }
}
