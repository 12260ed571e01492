/*
 * A Func1 for flatMap that unwraps a VersionData response and emits its VersionBean payload as a
 * one-item observable; a null versionData throws at getData.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.VersionData;
import com.teltevan.gundem.view.model.VersionBean;

class VersionDataMapper implements rx.functions.Func1<VersionData, rx.Observable<VersionBean>> {

    final DataRepositoryImpl repository;

    VersionDataMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override public rx.Observable<VersionBean> call(final VersionData versionData) {
        return rx.Observable.just(versionData.getData());
    }
}
