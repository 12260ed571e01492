package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

import f.h_2;

/**
 * Emits a global config when one is present.
 */
class GlobalConfigChecker implements h_2 {
    final GlobalConfigSaver2 owner;
    final GlobalConfigModel config;

    GlobalConfigChecker(GlobalConfigSaver2 globalConfigSaver2, GlobalConfigModel globalConfigModel) {
        this.owner = globalConfigSaver2;
        this.config = globalConfigModel;
    }

    @Override
    public void call(Object o) {
        emitConfigCheck((f.v) o);
    }

    public void emitConfigCheck(f.v<? super GlobalConfigModel> subscriber) {
        // A non-null config is logged with the current language and handed on unchanged.
        if (config != null) {
            Logger.debug("Global_config", "Current Language :" + owner.owner.paramsProvider.getCurrentLanguage());
            subscriber.a(this.config);
            return;
        }
        // A null config is only logged; the subscriber receives nothing.
        Logger.error("ip_config", "Server 返回 result: NULL");
    }
}
