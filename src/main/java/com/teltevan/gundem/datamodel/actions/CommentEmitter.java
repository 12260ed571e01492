/*
 * Emits one comment from a parsed comment response when a subscriber attaches. CommentMapper
 * builds one of these for each response.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.CommentModel;

import rx.Observable.OnSubscribe;

class CommentEmitter implements OnSubscribe {
    final CommentMapper owner;
    final CommentData data;

    CommentEmitter(CommentMapper owner, final CommentData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override public void call(Object object) {
        emitComment((rx.Subscriber<? super CommentModel>) object);
    }

    public void emitComment(rx.Subscriber<? super CommentModel> sub) {
        // A nonzero error code wins over any payload: the subscriber gets the repository's API
        // error, built from the code and message, and no item.
        if (data.getError_code() != 0) {
            sub.onError(owner.repository.createApiError(data.getError_code(), data.getError_msg()));
        } else {
            if (data.getData() == null) {
                // Code 0 with no data is still a failure, signalled with CustomException.
                sub.onError(new CustomException());
            } else {
                sub.onNext(data.getData());
                sub.onCompleted();
            }
        }
    }
}
