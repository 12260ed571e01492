/*
 * Runs the injected request with a CityCallback that reports to the attached view, so attachView
 * must come before loadCities; cancel disposes the request.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.CityView;
import com.teltevan.gundem.request.TopicListRequest;

public class CityPresenter {

    TopicListRequest cityUseCase;

    public CityPresenter() {
    }

    CityView view;

    public void loadCities() {
        view.showLoading();
        cityUseCase.execute(new CityCallback(this));
    }

    public void attachView(BaseView view) {
        // The cast fails here if the BaseView passed in is not a CityView.
        this.view = (CityView) view;
    }

    public void cancel() {
        cityUseCase.dispose();
    }
}
