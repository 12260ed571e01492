/*
 * Passes the subscription list loaded by SubscribePresenter.subscribe to the presenter's
 * SourceView. A non-empty list is copied into a new ArrayList before showSources. A null or empty
 * list triggers showSourceError. Any error is logged, and then the shown sources are cleared.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.SourceModel;

import java.util.ArrayList;

final class SubscribeListObserver extends DefaultSubscriber<ArrayList<SourceModel>> {
    final SubscribePresenter presenter;

    SubscribeListObserver(SubscribePresenter presenter){
        this.presenter = presenter;
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("subscribe", "获取订阅列表失败：" + e.getMessage());
        presenter.view.clearSources();
    }

    @Override
    public void onNext(ArrayList<SourceModel> sourceModels) {
        if (sourceModels != null && sourceModels.size() > 0){
            // The copy keeps the view from holding the same list object that the request emitted.
            ArrayList<SourceModel> subscribes = new ArrayList<>();
            subscribes.addAll(sourceModels);
            presenter.view.showSources(subscribes);
            Logger.debug("subscribe", "获取订阅列表成功");
        }else{
            presenter.view.showSourceError();
            Logger.error("subscribe", "没有更多数据,订阅返回404错误");
        }
    }
}
