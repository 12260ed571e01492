/*
 * Maps ResultPresenter's request outcome onto the DownloadView. True clears the data, false shows
 * a fixed no-result message, and an error shows its message.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;

final class ResultCallback extends DefaultSubscriber<Boolean> {

    final ResultPresenter presenter;

    ResultCallback(ResultPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean isSuccess) {
        // isSuccess is unboxed, so a null value throws NullPointerException.
        if(isSuccess){
            presenter.view.clearData();
        }else {
            presenter.view.showData("无结果");
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showData("Error:" + e.getMessage());
    }
}
