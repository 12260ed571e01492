/*
 * Subscriber that ignores every item, completion and error, so subclasses override only the
 * callbacks they need.
 */
package com.teltevan.gundem.request;

import rx.Subscriber;

public class DefaultSubscriber<T> extends Subscriber<T> {

    @Override public void onNext(T enity) { }

    @Override
    public void onCompleted() { }

    @Override
    public void onError(Throwable exception) { }
}
