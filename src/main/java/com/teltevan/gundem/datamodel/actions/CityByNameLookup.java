/*
 * Subscription body that emits whatever city the owner's localCache returns for the stored query
 * name.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.CityModel;

import rx.Observable.OnSubscribe;

class CityByNameLookup implements OnSubscribe {
    final CityLocator owner;
    final String query;

    CityByNameLookup(CityLocator cityLocator, String name) {
        this.owner = cityLocator;
        this.query = name;
    }

    @Override
    public void call(Object o) {
        emitCityLookup((rx.Subscriber) o);
    }

    /**
     * Runs again on every subscription, so the cache is read at subscribe time rather than when
     * the lookup is built.
     */
    public void emitCityLookup(rx.Subscriber<? super CityModel> subscriber) {
        subscriber.onNext(owner.localCache.getCity(query));
    }
}
