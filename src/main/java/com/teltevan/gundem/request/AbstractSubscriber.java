package com.teltevan.gundem.request;

import rx.Subscriber;

/**
 * All three overrides do nothing, so subclasses override only what they need.
 */
public abstract class AbstractSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        /* no-op by default */
    }

    @Override
    public void onError(Throwable exception) {
        /* no-op by default */
    }

    @Override
    public void onNext(T entity) {
        /* no-op by default */
    }
}
