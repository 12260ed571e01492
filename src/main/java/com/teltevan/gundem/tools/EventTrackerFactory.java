package com.teltevan.gundem.tools;

import android.content.Context;

/**
 * Each provide or c call builds a fresh EventTracker, and with it a fresh AgentManager.
 */
public final class EventTrackerFactory implements b.a.a_2 {
  private final c.a.a_2<Context> contextProvider;

  public EventTrackerFactory(c.a.a_2<Context> contextProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider fails later, in
    // provide.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object c() {
    return provide();
  }

  public EventTracker provide() {
    return new EventTracker(contextProvider.c());
  }

  public static b.a.a_2<EventTracker> create(c.a.a_2<Context> contextProvider) {
    return new EventTrackerFactory(contextProvider);
  }
}
