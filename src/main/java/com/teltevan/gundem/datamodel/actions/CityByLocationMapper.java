/*
 * Turns a LocalData reply into a city stream by taking its local name and resolving it through the
 * owning CityLocator's lookupCity. lookupCityByLocation applies it with flatMap.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LocalData;
import com.teltevan.gundem.view.model.CityModel;

class CityByLocationMapper implements rx.functions.Func1 {
    final CityLocator owner;

    CityByLocationMapper(CityLocator cityLocator) {
        this.owner = cityLocator;
    }

    @Override
    public Object call(Object o) {
        return mapLocalCity((LocalData) o);
    }

    public rx.Observable<CityModel> mapLocalCity(LocalData localData) {
        return owner.lookupCity(localData.getLocal());
    }
}
