/*
 * Emits the news model from a parsed detail response when subscribed. It uses the repository held
 * by its NewsDetailMapper for error building and success reporting.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.NewsDetailData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.NewsModel;

import rx.Observable.OnSubscribe;

class NewsDetailEmitter implements OnSubscribe{
    final NewsDetailMapper owner;
    final NewsDetailData data;

    NewsDetailEmitter(NewsDetailMapper owner,NewsDetailData data){
        this.owner=owner;
        this.data =data;
    }

    @Override public void call(Object object) {
        emitNewsDetail((rx.Subscriber<? super NewsModel>) object);
    }

    public void emitNewsDetail(rx.Subscriber<? super NewsModel> sub) {
       // A nonzero error code goes to onError first, even if data is present.
       if (data.getError_code() != 0) {
            sub.onError(owner.repository.createApiError(data.getError_code(), data.getError_msg()));
        } else {
            if (data.getData() == null) {
                sub.onError(new CustomException());
            } else {
                // Success is reported to the repository only on this path, before the item is
                // emitted; the error and null-data paths leave it alone.
                owner.repository.onRequestSuccess();
                sub.onNext(data.getData());
                sub.onCompleted();
            }
        }
    }
}
