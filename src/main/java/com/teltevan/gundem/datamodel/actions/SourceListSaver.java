package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceListData;

class SourceListSaver implements f.c.b_2 {
    final DataRepositoryImpl repository;

    SourceListSaver(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object data) {
        this.saveSources((SourceListData) data);
    }

    public void saveSources(SourceListData data) {
        this.repository.wrapSource(data);
    }
}
