/*
 * Action that takes a GlobalConfigModel and builds an Observable backed by GlobalConfigChecker
 * around it.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.config.GlobalConfigModel;

class GlobalConfigSaver2 implements rx.functions.Action1 {
    final ConfigRepository owner;

    GlobalConfigSaver2(ConfigRepository configRepository) {
        this.owner = configRepository;
    }

    @Override
    public void call(Object o) {
        scheduleConfigSave((GlobalConfigModel) o);
    }

    public void scheduleConfigSave(GlobalConfigModel globalConfigModel) {
        // The checker reaches ConfigRepository through this action's owner field.
        rx.Observable.create(new GlobalConfigChecker(this, globalConfigModel));
    }
}
