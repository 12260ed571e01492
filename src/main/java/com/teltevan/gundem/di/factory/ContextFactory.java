/*
 * Provides the AndroidApplication that AppModule was built with, typed as a plain Context,
 * returning the same object on each get().
 */
package com.teltevan.gundem.di.factory;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final AppModule appModule;

  public ContextFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    Context provided = appModule.getContext();
    // Throws rather than returning null, so injected Context fields can rely on a value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule appModule) {
    return new ContextFactory(appModule);
  }
}
