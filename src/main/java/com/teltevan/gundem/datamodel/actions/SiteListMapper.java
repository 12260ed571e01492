/*
 * Func1 that unwraps SiteData into a one-item Observable carrying its list of SiteModel, for
 * flatMap-style chaining.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SiteData;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;

class SiteListMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    SiteListMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toSites((SiteData) data);
    }

    public rx.Observable<ArrayList<SiteModel>> toSites(SiteData data) {
        // Only getData is read, so the response's error fields are not examined at this step.
        return rx.Observable.just(data.getData());
    }
}
