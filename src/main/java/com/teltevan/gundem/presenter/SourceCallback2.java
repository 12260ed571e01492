package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.SourceModel;

/**
 * A null source and a failed load both clear the news list instead of showing an error.
 */
class SourceCallback2 extends DefaultSubscriber<SourceModel> {
    final SourcePresenter2 presenter;

    SourceCallback2(SourcePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.clearNews();
    }

    @Override
    public void onSuccess(SourceModel source) {
        if (source != null) {
            presenter.view.showSource(source);
        } else {
            presenter.view.clearNews();
        }
    }
}
