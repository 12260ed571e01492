/*
 * Adapts the repository's comment wrapping to an RxJava Func1, so a flatMap step can turn a
 * CommentListData response into an observable list of CommentModel.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommentListData;
import com.teltevan.gundem.view.model.CommentModel;

import java.util.ArrayList;

class CommentListMapper2 implements rx.functions.Func1<CommentListData, rx.Observable<ArrayList<CommentModel>>> {

    final DataRepositoryImpl repository;

    CommentListMapper2(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override public rx.Observable<ArrayList<CommentModel>> call(
            final CommentListData commentListData) {
        return repository.wrapComments(commentListData);
    }
}
