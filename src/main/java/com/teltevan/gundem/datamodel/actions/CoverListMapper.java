/*
 * Wraps each CoverData response in a deferred stream whose CoverListEmitter does the checking. The
 * repository is held so the emitter can reach its context and createApiError.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CoverData;
import com.teltevan.gundem.view.model.Cover;

import java.util.ArrayList;

class CoverListMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    CoverListMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapCovers((CoverData) o);
    }

    public rx.Observable<ArrayList<Cover>> mapCovers(CoverData coverData) {
        return rx.Observable.create(new CoverListEmitter(this, coverData));
    }
}
