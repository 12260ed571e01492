/*
 * Rx callback, attached with doOnEach on ConfigRepository's fallback path, that sets the
 * repository's primaryIpActive back to true and stores that value in SharedPreferences under
 * R.string.pref_key_primary_ip_active.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;

class GlobalConfigRollback implements rx.functions.Action1 {
    final ConfigRepository repository;

    GlobalConfigRollback(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object event) {
        this.rollbackToPrimaryIp((rx.Notification) event);
    }

    // Marks the primary host as active again for the next config request
    public void rollbackToPrimaryIp(rx.Notification<? super GlobalConfigModel> event) {
        Logger.debug("Global_config", "切回原先的 ip");
        this.repository.primaryIpActive = true;
        // Writes the field set just above, so the stored value is true; the notification's kind,
        // value or error is never inspected.
        PrefsUtil.putBoolean(this.repository.context, this.repository.context.getString(R.string.pref_key_primary_ip_active), this.repository.primaryIpActive);
    }
}
