/*
 * Subscriber for AgentSynchronizeService's single-event upload; it only logs success or failure.
 */
package com.teltevan.gundem.tools.kms.service;

import android.util.Log;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

class SyncCallback extends DefaultSubscriber {

    final AgentSynchronizeService syncService;

    SyncCallback(AgentSynchronizeService syncService) {
        this.syncService = syncService;
    }
    @Override
    public void onNext(Object o) {
        Logger.debug("gpTest","实时事件统计发送成功");
    }

    @Override
    public void onError(Throwable e) {
        // A failure prints its stack trace to stderr and also logs it in full under the gpTest
        // tag.
        e.printStackTrace();
        Logger.debug("gpTest","实时事件统计发送失败"+Log.getStackTraceString(e));
    }
}
