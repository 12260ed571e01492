/*
 * Runs as a side effect on a fetched cover list, clearing coverDao first and then writing the
 * covers one at a time.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.Cover;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Replaces the covers in coverDao with every received cover, tagged with the current language.
 */
class CoverSaver implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    CoverSaver(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        // Clearing happens before any insert, so an empty list leaves coverDao empty.
        repository.coverDao.deleteAll();
        saveCovers((ArrayList) o);
    }

    public void saveCovers(ArrayList<Cover> arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Cover cover = (Cover) it.next();
            // The language comes from commonParam at save time, which is the same value
            // CachedCoverLoader later filters on.
            cover.setLanguage(repository.commonParam.getLanguage());
            // The id is reset to null before insert, so no id from the received object is carried
            // into the stored row.
            cover.setId(null);
            Logger.debug("cover", "收到的数据：" + cover.getCover_url());
            repository.coverDao.insert(cover);
        }
    }
}
