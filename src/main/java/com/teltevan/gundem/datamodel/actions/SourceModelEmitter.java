/*
 * Checks a SourceData response when subscribed. It emits the SourceModel when error_code is 0 and
 * data is present. Otherwise it fails, with CustomException when the data is missing or with an
 * API error for any other code.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.SourceModel;

import rx.Observable.OnSubscribe;

class SourceModelEmitter implements OnSubscribe {
    final DataRepositoryImpl repository;
    final SourceData source;

    SourceModelEmitter(DataRepositoryImpl dataRepositoryImpl, SourceData sourceData) {
        this.repository = dataRepositoryImpl;
        this.source = sourceData;
    }

    @Override
    public void call(Object o) {
        emitSourceModel((rx.Subscriber) o);
    }

    public void emitSourceModel(rx.Subscriber<? super SourceModel> subscriber) {
        switch (this.source.getError_code()) {
            case 0:
                if (this.source.getData() == null) {
                    subscriber.onError(new CustomException());
                    return;
                }
                // onRequestSuccess is called before the model is emitted, so the repository is
                // updated ahead of any subscriber's reaction.
                repository.onRequestSuccess();
                subscriber.onNext(this.source.getData());
                return;
            default:
                // For example, error_code 2 fails with createApiError(2, the response's error
                // message).
                subscriber.onError(repository.createApiError(this.source.getError_code(), this.source.getError_msg()));
                return;
        }
    }
}
