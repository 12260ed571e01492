/*
 * Shows the source loaded by SourcePresenter, or the empty state when the result is null or the
 * request fails.
 */
package com.teltevan.gundem.presenter;

import android.util.Log;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.SourceModel;

class SourceCallback extends DefaultSubscriber<SourceModel> {

    final SourcePresenter presenter;

    SourceCallback(SourcePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Logs the full stack trace with Android's Log under the class name before showing the
        // empty state.
        Log.e("SourceCallback", Log.getStackTraceString(e));
        presenter.view.showSourceEmpty();
    }

    @Override
    public void onNext(SourceModel sourceModel) {
        // A null model is treated like an error.
        if(sourceModel != null){
            presenter.view.showSource(sourceModel);
        }else {
            presenter.view.showSourceEmpty();
        }
    }
}
