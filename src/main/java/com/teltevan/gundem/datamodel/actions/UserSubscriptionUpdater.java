package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.UserSubscribeData;
import com.teltevan.gundem.tools.util.Logger;

class UserSubscriptionUpdater implements f.c.b_2 {
    final DataRepositoryImpl repository;

    UserSubscriptionUpdater(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object data) {
        this.updateSubscriptions((UserSubscribeData) data);
    }

    public void updateSubscriptions(UserSubscribeData data) {
        this.repository.updateSubscriptions(data);
        Logger.debug("subscribe", "网络更新订阅");
    }
}
