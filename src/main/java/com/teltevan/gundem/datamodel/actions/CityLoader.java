package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.CityModel;

import f.h_2;

import java.util.ArrayList;

class CityLoader implements h_2 {
    final DataRepositoryImpl repository;

    CityLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        this.emitCities((f.v) subscriber);
    }

    public void emitCities(f.v<? super ArrayList<CityModel>> subscriber) {
        subscriber.a(repository.commentStore.loadCities());
    }
}
