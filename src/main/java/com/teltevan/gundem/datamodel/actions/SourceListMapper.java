/*
 * Func1 that unwraps SourceListData into a one-item Observable carrying its list of SourceModel,
 * suited to a flatMap step.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceListData;
import com.teltevan.gundem.view.model.SourceModel;

import java.util.ArrayList;

class SourceListMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    SourceListMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toSources((SourceListData) data);
    }

    public rx.Observable<ArrayList<SourceModel>> toSources(SourceListData data) {
        // Only the payload is taken; the response's status fields are not checked at this point.
        return rx.Observable.just(data.getData());
    }
}
