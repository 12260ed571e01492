/*
 * Delivers the city list result to CityPresenter's view, hiding the loading indicator before
 * showing either the cities or an error.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.AbstractSubscriber;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

class CityCallback extends AbstractSubscriber<ArrayList<CityModel>> {
    final CityPresenter presenter;

    CityCallback(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<CityModel> cities) {
        presenter.view.hideLoading();
        // A null or empty list counts as a failure, so it shows the error view rather than an
        // empty list.
        if (cities != null && cities.size() > 0) {
            presenter.view.showCities(cities);
        } else {
            presenter.view.showError();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.hideLoading();
        presenter.view.showError();
    }


}
