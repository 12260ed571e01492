/*
 * Side-effect action that persists a response's city list to the repository's commentStore.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CityData;

class CitySaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    CitySaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        saveCities((CityData) o);
    }

    public void saveCities(CityData cityData) {
        // A null or empty list is skipped, so an empty reply causes no write at all.
        if (cityData.getData() != null && cityData.getData().size() > 0) {
            repository.commentStore.saveCities(cityData.getData());
        }
    }
}
