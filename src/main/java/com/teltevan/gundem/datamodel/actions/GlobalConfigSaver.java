package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.config.GlobalConfigModel;

/**
 * Wraps saving the config in a GlobalConfigEmitter that holds this saver and the model.
 */
class GlobalConfigSaver implements rx.functions.Action1<GlobalConfigModel> {

    final ConfigRepository owner;

    GlobalConfigSaver(ConfigRepository owner) {

        this.owner = owner;
    }

    @Override
    public void call(final GlobalConfigModel configModel) {
        // the created observable is not subscribed here
        rx.Observable.create(new GlobalConfigEmitter(this, configModel));
    }
}
