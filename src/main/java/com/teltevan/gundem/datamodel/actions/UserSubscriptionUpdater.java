/*
 * Action1 for user subscription responses that passes the data to the repository's syncServerTime
 * and then writes a debug log line.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.UserSubscribeData;
import com.teltevan.gundem.tools.util.Logger;

class UserSubscriptionUpdater implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    UserSubscriptionUpdater(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object data) {
        this.updateSubscriptions((UserSubscribeData) data);
    }

    public void updateSubscriptions(UserSubscribeData data) {
        // Syncing comes before logging, so the log line appears only if syncServerTime returns
        // normally.
        this.repository.syncServerTime(data);
        Logger.debug("subscribe", "网络更新订阅");
    }
}
