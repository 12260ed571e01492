package com.teltevan.gundem.service;

import com.teltevan.gundem.datamodel.entities.CityData;
import com.teltevan.gundem.request.DefaultSubscriber;

class CityCallback extends DefaultSubscriber<CityData> {

    final DataInitService service;

    CityCallback(DataInitService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(CityData cityData) {
        service.finishCityLoad();
        service.removeCommand(1);
    }

    /**
     * Clearing here too means a failed city load does not keep the service running.
     */
    @Override
    public void onError(Throwable throwable) {
        service.removeCommand(1);
    }
}
