package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.VersionData;
import com.teltevan.gundem.view.model.VersionBean;

class VersionDataMapper implements f.c.g_2<VersionData, f.c_2<VersionBean>> {

    final DataRepositoryImpl repository;

    VersionDataMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * versionData is dereferenced without a check, so it must not be null.
     */
    @Override public f.c_2<VersionBean> call(final VersionData versionData) {
        return f.c_2.b(versionData.getData());
    }
}
