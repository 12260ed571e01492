/*
 * Shows source details on SourcePresenter2's view, and treats a null source the same as a failed
 * request by clearing the source news.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.SourceModel;

class SourceCallback2 extends DefaultSubscriber<SourceModel> {
    final SourcePresenter2 presenter;

    SourceCallback2(SourcePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // The error itself is dropped; only the view is cleared.
        presenter.view.clearSourceNews();
    }

    @Override
    public void onNext(SourceModel source) {
        if (source != null) {
            presenter.view.showSourceInfo(source);
        } else {
            presenter.view.clearSourceNews();
        }
    }
}
