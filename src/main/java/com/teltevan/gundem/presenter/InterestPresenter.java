/*
 * Saves the chosen interest ids: saveInterests shows loading, hands the ids to the injected
 * request and executes it with an InterestCallback that reports back to the attached view, so
 * attachView must come first.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SubscribeView;
import com.teltevan.gundem.request.IntegerListRequest;

import java.util.ArrayList;

public class InterestPresenter {
    IntegerListRequest interestUseCase;

    public InterestPresenter() {
    }

    SubscribeView view;

    public void saveInterests(ArrayList<Integer> ids) {
        view.showLoading();
        interestUseCase.setIds(ids);
        interestUseCase.execute(new InterestCallback(this));
    }

    public void attachView(BaseView view) {
        this.view = (SubscribeView) view;
    }
}
