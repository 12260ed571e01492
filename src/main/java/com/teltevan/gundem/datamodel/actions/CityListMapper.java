/*
 * Unwraps a CityData response into a one-item stream that holds its city list, for use in flatMap
 * after a city request.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CityData;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

class CityListMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    CityListMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapCities((CityData) o);
    }

    /**
     * Observable.just emits the list once and then completes, so downstream gets exactly one list
     * per response.
     */
    public rx.Observable<ArrayList<CityModel>> mapCities(CityData cityData) {
        // error_code is not examined; getData is passed to rx.Observable.just as is.
        return rx.Observable.just(cityData.getData());
    }
}
