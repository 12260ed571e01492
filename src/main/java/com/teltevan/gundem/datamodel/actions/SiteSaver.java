/*
 * Action1 that passes each SiteData response to the repository's syncServerTime; it stores nothing
 * else itself.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SiteData;

class SiteSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    SiteSaver(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object data) {
        this.saveSites((SiteData) data);
    }

    public void saveSites(SiteData data) {
        this.repository.syncServerTime(data);
    }
}
