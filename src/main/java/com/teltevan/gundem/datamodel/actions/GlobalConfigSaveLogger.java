/*
 * Side-effect hook on a GlobalConfigModel stream that writes a fixed log line under the
 * Global_config tag for each model; the model itself is not read.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

class GlobalConfigSaveLogger implements rx.functions.Action1<GlobalConfigModel> {

    final ConfigRepository owner;

    GlobalConfigSaveLogger(ConfigRepository owner) {

        this.owner = owner;
    }

    @Override
    public void call(GlobalConfigModel configModel) {
        Logger.log("Global_config","Save Global Config ");
    }
}
