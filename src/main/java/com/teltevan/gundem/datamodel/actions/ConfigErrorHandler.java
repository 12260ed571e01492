/*
 * Error callback for config requests. It marks the primary address as inactive on the owning
 * ConfigRepository, persists that flag, and logs the failure message.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class ConfigErrorHandler implements rx.functions.Action1 {
    final ConfigRepository owner;

    ConfigErrorHandler(ConfigRepository configRepository) {
        this.owner = configRepository;
    }

    @Override
    public void call(Object o) {
        handleConfigError((Throwable) o);
    }

    public void handleConfigError(Throwable throwable) {
        // The field is set first, so the stored preference and the in-memory flag hold the same
        // value.
        owner.primaryIpActive = false;
        PrefsUtil.putBoolean(owner.context, owner.context.getString(R.string.pref_active_primary), owner.primaryIpActive);
        Logger.debug("Global_config", "Request failed :" + throwable.getMessage());
    }
}
