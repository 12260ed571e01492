/*
 * Shows a loaded SourceModel on the source detail view, and hides the source section both on error
 * and when the result is null.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.view.model.SourceModel;

class MediaSourceObserver extends DefaultSubscriber<SourceModel> {
    final MediaHomePresenter presenter;

    MediaSourceObserver(MediaHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The error itself is not reported; the section is just hidden.
        presenter.view.hideSource();
    }

    @Override
    public void onNext(SourceModel m) {
        if (m != null) {
            presenter.view.showSourceDetail(m);
        } else {
            presenter.view.hideSource();
        }
    }
}
