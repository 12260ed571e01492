/*
 * Emits the covers stored in coverDao for the current language as one ArrayList on each
 * subscription, read through a raw where clause bound to the language that commonParam holds at
 * that moment.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.Cover;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class CachedCoverLoader implements OnSubscribe {
    final DataRepositoryImpl repository;

    CachedCoverLoader(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        loadCachedCovers((rx.Subscriber) o);
    }

    /**
     * Only onNext is called. The query result is cast to ArrayList before it is handed on.
     */
    public void loadCachedCovers(rx.Subscriber<? super ArrayList<Cover>> subscriber) {
        ((rx.Subscriber) subscriber).onNext((Object) (ArrayList) repository.coverDao.queryRaw(" where language=? ", repository.commonParam.getLanguage()));
    }
}
