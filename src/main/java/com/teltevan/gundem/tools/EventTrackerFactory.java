/*
 * Dagger factory that builds an EventTracker from the Context its provider supplies. It keeps no
 * instance, so every get or provide call creates a new tracker with its own loggers.
 */
package com.teltevan.gundem.tools;

import android.content.Context;

public final class EventTrackerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  public EventTrackerFactory(javax.inject.Provider<Context> contextProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later, inside provide.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public EventTracker provide() {
    return new EventTracker(contextProvider.get());
  }

  public static dagger.internal.Factory<EventTracker> create(javax.inject.Provider<Context> contextProvider) {
    return new EventTrackerFactory(contextProvider);
  }
}
