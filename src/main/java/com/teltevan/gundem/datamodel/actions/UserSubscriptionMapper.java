package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.UserSubscribeData;
import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class UserSubscriptionMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;

    UserSubscriptionMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.mapUserSubscriptions((UserSubscribeData) data);
    }

    public f.c_2<ArrayList<SubSourceModel>> mapUserSubscriptions(UserSubscribeData data) {
        return f.c_2.b(this.repository.parseSubscriptions(data));
    }
}
