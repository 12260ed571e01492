/*
 * Func1 step that wraps a parsed local-push response in an observable driven by LocalPushEmitter,
 * so the data is examined only when something subscribes, and again on each subscription.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LocalPushData;
import com.teltevan.gundem.view.model.LocalPushModel;

class LocalPushMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    LocalPushMapper(DataRepositoryImpl repository){ this.repository = repository; }

    @Override public  Object call(Object o) {return createLocalPush((LocalPushData) o);}
    public rx.Observable<LocalPushModel> createLocalPush(LocalPushData localPushData) {
        return rx.Observable.create(new LocalPushEmitter(this,localPushData));
    }
}
