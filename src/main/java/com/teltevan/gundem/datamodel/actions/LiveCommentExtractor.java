/*
 * Func1 that unwraps the payload of a LiveCommentData response into a one-item Observable of
 * LiveComment, for use in a flatMap chain.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LiveCommentData;
import com.teltevan.gundem.view.model.LiveComment;

class LiveCommentExtractor implements rx.functions.Func1 {
    final DataRepositoryImpl repository;

    LiveCommentExtractor(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object data) {
        return this.toLiveComments((LiveCommentData) data);
    }

    public rx.Observable<LiveComment> toLiveComments(LiveCommentData data) {
        // Only getData is read, so the response's other fields are not checked at this step.
        return rx.Observable.just(data.getData());
    }
}
