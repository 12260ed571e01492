package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.SourceData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.SourceModel;

import f.h_2;

/**
 * Turns one SourceData response into either its payload or an error for the subscriber.
 */
class SourceModelEmitter implements h_2 {
    final DataRepositoryImpl repository;
    final SourceData source;

    SourceModelEmitter(DataRepositoryImpl dataRepositoryImpl, SourceData sourceData) {
        this.repository = dataRepositoryImpl;
        this.source = sourceData;
    }

    @Override
    public void call(Object o) {
        emitSourceModel((f.v) o);
    }

    public void emitSourceModel(f.v<? super SourceModel> subscriber) {
        // An error code of 0 means success; any other value, positive or negative, takes the error
        // branch.
        switch (this.source.getError_code()) {
            case 0:
                // Success with no payload is still treated as a failure, and onRequestSuccess is
                // skipped.
                if (this.source.getData() == null) {
                    subscriber.a(new CustomException());
                    return;
                }
                // onRequestSuccess runs only for a zero code with non-null data, and before the
                // data is handed on.
                repository.onRequestSuccess();
                subscriber.a(this.source.getData());
                return;
            default:
                subscriber.a(repository.createApiError(this.source.getError_code(), this.source.getError_msg()));
                return;
        }
    }
}
