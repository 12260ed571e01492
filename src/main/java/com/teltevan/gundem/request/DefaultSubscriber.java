package com.teltevan.gundem.request;

import f.v;

/**
 * Each override is empty, so every callback is ignored unless a subclass overrides it.
 */
public class DefaultSubscriber<T> extends v<T> {

    @Override public void a(T enity) { }

    @Override
    public void a() { }

    @Override
    public void a(Throwable exception) { }
}
