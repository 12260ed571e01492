/*
 * Receives the city list result for DataInitService. The cities themselves are ignored, and
 * success or error both clear pending command 1, so the service can stop once nothing else is
 * waiting.
 */
package com.teltevan.gundem.service;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

class CityCallback extends DefaultSubscriber<ArrayList<CityModel>> {

    final DataInitService service;

    CityCallback(DataInitService service) {
        this.service = service;
    }

    @Override
    public void onNext(ArrayList<CityModel> cities) {
        // finishCityLoad already removes one occurrence of command 1. The next call removes
        // another only if one is present, and otherwise just repeats the empty-list check.
        service.finishCityLoad();
        service.removeCommand(1);
    }

    @Override
    public void onError(Throwable throwable) {
        service.removeCommand(1);
    }
}
