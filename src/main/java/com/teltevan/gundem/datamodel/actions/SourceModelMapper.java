/*
 * Maps each SourceData response to the stream built by the repository's wrapSource, so flatMap
 * receives from there either a SourceModel or an error.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceData;
import com.teltevan.gundem.view.model.SourceModel;

class SourceModelMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    SourceModelMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapSource((SourceData) o);
    }

    public rx.Observable<SourceModel> mapSource(SourceData sourceData) {
        return repository.wrapSource(sourceData);
    }
}
