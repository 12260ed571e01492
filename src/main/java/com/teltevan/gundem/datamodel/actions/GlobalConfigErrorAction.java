/*
 * Error step for the global-config request: it writes the throwable's message to the app Logger
 * under the Global_config tag and does nothing else.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.tools.util.Logger;

class GlobalConfigErrorAction implements rx.functions.Action1{
    final ConfigRepository config;
    GlobalConfigErrorAction( ConfigRepository config) { this.config = config; }
    @Override public void call(Object object) {logRequestFailure((Throwable) object);}
    public void logRequestFailure(Throwable err) {
        Logger.log("Global_config", "Request failed :" + err.getMessage());
    }
}
