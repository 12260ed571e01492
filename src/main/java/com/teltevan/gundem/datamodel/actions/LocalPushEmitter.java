/*
 * Emits one local-push model per subscription from a parsed response, built by LocalPushMapper;
 * unlike the other emitters, it checks no error code.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.LocalPushData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.LocalPushModel;

import rx.Observable.OnSubscribe;

class  LocalPushEmitter implements OnSubscribe{
    final LocalPushMapper owner;
    final LocalPushData data;

    LocalPushEmitter(LocalPushMapper owner,LocalPushData data){
        this.owner=owner;
        this.data =data;
    }
    @Override public void call(Object object) {
        emit((rx.Subscriber) object);
    }
    // Emits the first pushed entry, or an error when the response has no data
    public void emit(rx.Subscriber<? super LocalPushModel> sub) {
        if (data.getData() == null) {
            sub.onError(new CustomException());
        } else {
            // Only a null list counts as missing. An empty list reaches get(0), which throws
            // IndexOutOfBoundsException.
            sub.onNext( data.getData().get(0));
            sub.onCompleted();
        }
    }
}
