/*
 * Side-effect action that hands each SourceData response to the repository's syncServerTime,
 * passing the response on unchanged.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceData;

class SourceSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    SourceSaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        saveSource((SourceData) o);
    }

    public void saveSource(SourceData sourceData) {
        repository.syncServerTime(sourceData);
    }
}
