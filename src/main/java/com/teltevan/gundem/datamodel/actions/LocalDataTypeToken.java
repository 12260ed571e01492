/*
 * Captures the generic type LocalData through subclassing, so CityLocator can register its
 * deserialiser for exactly that type.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LocalData;

class LocalDataTypeToken extends com.google.gson.reflect.TypeToken<LocalData> {
    final CityLocator owner;

    LocalDataTypeToken(CityLocator cityLocator) {
        this.owner = cityLocator;
    }
}
