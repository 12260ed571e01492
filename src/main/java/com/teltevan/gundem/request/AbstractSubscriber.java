package com.teltevan.gundem.request;

import f.v;

/**
 * All three overrides do nothing, so subclasses override only what they need.
 */
public abstract class AbstractSubscriber<T> extends v<T> {

    @Override
    public void a() {
        /* no-op by default */
    }

    @Override
    public void a(Throwable exception) {
        /* no-op by default */
    }

    @Override
    public void a(T entity) {
        /* no-op by default */
    }
}
