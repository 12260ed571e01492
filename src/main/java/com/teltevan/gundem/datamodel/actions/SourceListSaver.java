/*
 * Action1 that hands each SourceListData response to the repository's syncServerTime; it keeps no
 * source list of its own.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceListData;

class SourceListSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    SourceListSaver(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object data) {
        this.saveSources((SourceListData) data);
    }

    public void saveSources(SourceListData data) {
        this.repository.syncServerTime(data);
    }
}
