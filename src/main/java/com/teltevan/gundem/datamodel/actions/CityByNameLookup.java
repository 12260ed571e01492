package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.CityModel;

import f.h_2;

/**
 * Looks up a city by name in the local store only.
 */
class CityByNameLookup implements h_2 {
    final CityLocator owner;
    final String query;

    CityByNameLookup(CityLocator cityLocator, String name) {
        this.owner = cityLocator;
        this.query = name;
    }

    @Override
    public void call(Object o) {
        emitCityLookup((f.v) o);
    }

    public void emitCityLookup(f.v<? super CityModel> subscriber) {
        // Whatever getCity returns, including no match, is handed to the subscriber.
        subscriber.a(owner.localCache.getCity(query));
    }
}
