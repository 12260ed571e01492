package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SiteData;
import com.teltevan.gundem.view.model.config.SiteModel;

import java.util.ArrayList;

class SiteListMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;

    SiteListMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toSites((SiteData) data);
    }

    public f.c_2<ArrayList<SiteModel>> toSites(SiteData data) {
        return f.c_2.b(data.getData());
    }
}
