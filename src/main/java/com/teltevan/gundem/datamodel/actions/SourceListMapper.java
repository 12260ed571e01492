package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceListData;
import com.teltevan.gundem.view.model.SourceModel;

import java.util.ArrayList;

class SourceListMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;

    SourceListMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toSources((SourceListData) data);
    }

    public f.c_2<ArrayList<SourceModel>> toSources(SourceListData data) {
        return f.c_2.b(data.getData());
    }
}
