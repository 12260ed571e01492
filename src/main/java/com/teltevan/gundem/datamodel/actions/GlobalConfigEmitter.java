/*
 * Subscription body that emits a GlobalConfigModel, or fails when the model is null. On the way it
 * logs the current language, read through the owning GlobalConfigSaver's repository.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

import rx.Observable.OnSubscribe;

class GlobalConfigEmitter implements OnSubscribe {
    final GlobalConfigSaver owner;
    final GlobalConfigModel config;

    GlobalConfigEmitter(GlobalConfigSaver globalConfigSaver, GlobalConfigModel globalConfigModel) {
        this.owner = globalConfigSaver;
        this.config = globalConfigModel;
    }

    @Override
    public void call(Object o) {
        emitGlobalConfig((rx.Subscriber) o);
    }

    public void emitGlobalConfig(rx.Subscriber<? super GlobalConfigModel> subscriber) {
        // A non-null config yields a single onNext carrying the same model object.
        if (config != null) {
            Logger.debug("Global_config", "Current Language :" + owner.owner.paramsProvider.getCurrentLanguage());
            subscriber.onNext(this.config);
            return;
        }
        // Null is reported as an error with a fixed message, and the error is also logged.
        subscriber.onError(new Throwable("Global Config Result is null"));
        Logger.error("ip_config", "Server 返回 result: NULL");
    }
}
