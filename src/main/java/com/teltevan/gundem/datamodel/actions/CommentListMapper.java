/*
 * Func1 step that turns a parsed comment-list response into the repository's observable of comment
 * models by handing it to wrapComments; the cast in call throws ClassCastException for any other
 * input type.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentListData;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

class CommentListMapper implements rx.functions.Func1{
    final DataRepositoryImpl repository;
    CommentListMapper(DataRepositoryImpl repository){ this.repository = repository; }

    @Override public Object call(Object o) {return toComments((CommentListData) o);}
    public rx.Observable<ArrayList<CommentModel>> toComments( final CommentListData data) {
        // Unlike CommentMapper, no emitter is built here; wrapComments gets the raw response.
        return repository.wrapComments(data);
    }
}
