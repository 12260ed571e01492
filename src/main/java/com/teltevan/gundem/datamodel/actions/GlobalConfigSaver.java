package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.config.GlobalConfigModel;

/**
 * Wraps saving the config in a GlobalConfigSaveOnSubscribe that holds this saver and the model.
 */
class GlobalConfigSaver implements f.c.b_2<GlobalConfigModel> {

    final ConfigRepository owner;

    GlobalConfigSaver(ConfigRepository owner) {

        this.owner = owner;
    }

    @Override
    public void call(final GlobalConfigModel configModel) {
        // the created observable is not subscribed here
        f.c_2.a(new GlobalConfigSaveOnSubscribe(this, configModel));
    }
}
