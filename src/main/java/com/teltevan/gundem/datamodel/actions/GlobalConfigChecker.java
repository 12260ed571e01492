/*
 * Subscription body that emits a received GlobalConfigModel after logging the current language,
 * which it reads through its owner's ConfigRepository.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

import rx.Observable.OnSubscribe;

class GlobalConfigChecker implements OnSubscribe {
    final GlobalConfigSaver2 owner;
    final GlobalConfigModel config;

    GlobalConfigChecker(GlobalConfigSaver2 globalConfigSaver2, GlobalConfigModel globalConfigModel) {
        this.owner = globalConfigSaver2;
        this.config = globalConfigModel;
    }

    @Override
    public void call(Object o) {
        emitConfigCheck((rx.Subscriber) o);
    }

    public void emitConfigCheck(rx.Subscriber<? super GlobalConfigModel> subscriber) {
        // A null config produces no onNext and no onError. The null case is only logged.
        if (config != null) {
            // The language is reached through two owner hops: first GlobalConfigSaver2, then its
            // ConfigRepository.
            Logger.debug("Global_config", "Current Language :" + owner.owner.paramsProvider.getCurrentLanguage());
            subscriber.onNext(this.config);
            return;
        }
        Logger.error("ip_config", "Server 返回 result: NULL");
    }
}
