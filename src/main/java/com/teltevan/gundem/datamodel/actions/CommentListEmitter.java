/*
 * Turns a parsed comment-list response into emissions for one subscriber: an API error for a
 * nonzero code, CustomException for missing data, otherwise the list itself.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentListData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.CommentModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class CommentListEmitter implements OnSubscribe {
    final DataRepositoryImpl repository;
    final CommentListData data;

    CommentListEmitter(DataRepositoryImpl repository, final CommentListData data) {
        this.repository = repository;
        this.data = data;
    }

    @Override public void call(Object object) {
        emitComments((rx.Subscriber<? super ArrayList<CommentModel>>) object);
    }

    public void emitComments(rx.Subscriber<? super ArrayList<CommentModel>> sub) {
        // The error code is checked before the payload, so an error response that also carries
        // data still ends in onError.
        if (data.getError_code() != 0) {
            sub.onError(repository.createApiError(data.getError_code(), data.getError_msg()));
        } else {
            // Code 0 with a null list counts as a failure.
            if (data.getData() == null) {
                sub.onError(new CustomException());
            } else {
                sub.onNext(data.getData());
            }
        }
    }
}
