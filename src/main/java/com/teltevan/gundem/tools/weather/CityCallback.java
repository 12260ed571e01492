/*
 * Reports the nearby-city result to the helper's LocationCallback. A non-null CityModel produces
 * onCitySelected with its id and name, while a null result or any error produces onLocationError.
 * Nothing is reported after release has cleared the callback.
 */
package com.teltevan.gundem.tools.weather;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.CityModel;

class CityCallback extends DefaultSubscriber<CityModel> {

    final LocationHelper locator;

    CityCallback(LocationHelper cityLocator) {
        this.locator = cityLocator;
    }

    @Override
    public void onNext(CityModel response) {
        if (response != null) {
            if (locator.callback != null) {
                locator.callback.onCitySelected(response.getId(), response.getName());
            }
        } else {
            if (locator.callback != null)
                locator.callback.onLocationError();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (locator.callback != null)
            locator.callback.onLocationError();
    }

}
