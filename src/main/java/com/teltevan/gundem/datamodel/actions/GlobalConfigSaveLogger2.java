/*
 * Side-effect action that writes a fixed debug line each time a GlobalConfigModel passes. The
 * model's contents are neither read nor logged.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

class GlobalConfigSaveLogger2 implements rx.functions.Action1 {
    final ConfigRepository owner;

    GlobalConfigSaveLogger2(ConfigRepository configRepository) {
        this.owner = configRepository;
    }

    @Override
    public void call(Object o) {
        logSavedConfig((GlobalConfigModel) o);
    }

    public void logSavedConfig(GlobalConfigModel globalConfigModel) {
        Logger.debug("ip_config", "Save Global Config ");
    }
}
