/*
 * Action step that passes each local-push response to the repository's syncServerTime, the same
 * call the CommonResult save actions make, with no check of the data.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LocalPushData;

class LocalPushSaveAction implements rx.functions.Action1{
    final DataRepositoryImpl repository;
    LocalPushSaveAction(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public void call(Object o){saveLocalPush((LocalPushData)o);}
    public void saveLocalPush(LocalPushData result){
        repository.syncServerTime(result);
    }

}
