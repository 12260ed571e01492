package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.Cover;

import f.h_2;

import java.util.ArrayList;

/**
 * Serves covers from the local cover table instead of the network.
 */
class CachedCoverLoader implements h_2 {
    final DataRepositoryImpl repository;

    CachedCoverLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        loadCachedCovers((f.v) o);
    }

    /**
     * Only rows whose language matches the current language are returned, the value CoverSaver
     * writes on insert.
     */
    public void loadCachedCovers(f.v<? super ArrayList<Cover>> subscriber) {
        ((f.v) subscriber).a((Object) (ArrayList) repository.coverDao.queryRaw(" where language=? ", repository.commonParam.getLanguage()));
    }
}
