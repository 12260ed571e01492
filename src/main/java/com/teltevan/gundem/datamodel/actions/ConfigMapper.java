/*
 * Unwraps a ConfigData response into a one-item stream of its ConfigModel, for use in flatMap.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.ConfigData;
import com.teltevan.gundem.view.model.ConfigModel;

class ConfigMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    ConfigMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapConfig((ConfigData) o);
    }

    /**
     * Observable.just completes right after its single item, so each response yields exactly one
     * ConfigModel emission.
     */
    public rx.Observable<ConfigModel> mapConfig(ConfigData configData) {
        // error_code is not examined here; whatever getData returns is passed to rx.Observable.just.
        return rx.Observable.just(configData.getData());
    }
}
