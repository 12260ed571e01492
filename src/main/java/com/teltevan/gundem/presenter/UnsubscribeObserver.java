/*
 * Observer for SubscribePresenter.unsubscribe that only writes debug logs. It logs one line on a
 * successful result, ignoring the returned list, and one line with the error message on failure.
 * Completion is left to DefaultSubscriber.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SubSourceModel;

import java.util.ArrayList;

class UnsubscribeObserver extends DefaultSubscriber<ArrayList<SubSourceModel>>{
    final SubscribePresenter presenter;

    UnsubscribeObserver(SubscribePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<SubSourceModel> sourceModels) {
        Logger.debug("Subscribe", "删除订阅成功");
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("Subscribe", "获取订阅失败：type:" + e.getMessage());
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
