package com.teltevan.gundem.service;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.ConfigModel;

/**
 * Result of loadStrings' request. The data is not used; the pending command is cleared either way.
 */
class ConfigCallback extends DefaultSubscriber<ConfigModel> {

    final DataInitService service;

    ConfigCallback(DataInitService service) {
        this.service = service;
    }

    @Override
    public void onNext(ConfigModel data) {

        service.removeCommand(5);
    }

    @Override
    public void onError(Throwable throwable) {
        service.removeCommand(5);
    }
}
