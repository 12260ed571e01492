/*
 * Func1 step that turns a parsed single-comment response into an observable whose emissions
 * CommentEmitter decides at subscription time; nothing is checked before then, and each
 * subscription re-reads the same response.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentData;
import com.teltevan.gundem.view.model.CommentModel;

class CommentMapper implements rx.functions.Func1 {
    final DataRepositoryImpl repository;
    CommentMapper(DataRepositoryImpl repository){ this.repository = repository; }
    @Override public Object call(Object o) {return toComment((CommentData) o);}
    public rx.Observable<CommentModel> toComment( final CommentData data) {
        return rx.Observable.create(new CommentEmitter(this,data));
    }
}
