package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

import f.h_2;

/**
 * Emits a global config, or an error when the server returned none.
 */
class GlobalConfigEmitter implements h_2 {
    final GlobalConfigSaver owner;
    final GlobalConfigModel config;

    GlobalConfigEmitter(GlobalConfigSaver globalConfigSaver, GlobalConfigModel globalConfigModel) {
        this.owner = globalConfigSaver;
        this.config = globalConfigModel;
    }

    @Override
    public void call(Object o) {
        emitGlobalConfig((f.v) o);
    }

    public void emitGlobalConfig(f.v<? super GlobalConfigModel> subscriber) {
        // A non-null config is logged with the current language and then handed on unchanged.
        if (config != null) {
            Logger.debug("Global_config", "Current Language :" + owner.owner.paramsProvider.getCurrentLanguage());
            subscriber.a(this.config);
            return;
        }
        // A null config becomes a Throwable for the subscriber; the log entry follows it.
        subscriber.a(new Throwable("Global Config Result is null"));
        Logger.error("ip_config", "Server 返回 result: NULL");
    }
}
