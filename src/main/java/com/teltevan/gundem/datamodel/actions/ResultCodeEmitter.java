/*
 * Observable source that checks one CommonResult on each subscription: a nonzero error_code is
 * sent as the repository's API error, otherwise the stored code is emitted once and the stream
 * completes.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

import rx.Observable.OnSubscribe;

class ResultCodeEmitter implements OnSubscribe<Integer> {

    final DataRepositoryImpl owner;
    final CommonResult result;
    final int code;

    ResultCodeEmitter(DataRepositoryImpl owner, CommonResult result, int code) {

        this.owner = owner;
        this.result = result;
        this.code = code;
    }

    @Override
    public void call(rx.Subscriber<? super Integer> subscriber) {

        if (result.getError_code() != 0) {
            subscriber.onError(owner.createApiError(result.getError_code(), result.getError_msg()));
        } else {
            // For code 5 and error_code 0, the subscriber gets 5 and then completion.
            subscriber.onNext(code);
            subscriber.onCompleted();
        }
    }
}
