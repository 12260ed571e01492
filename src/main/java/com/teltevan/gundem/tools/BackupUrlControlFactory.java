/*
 * Dagger factory that builds a BackupUrlControl from the Context its provider supplies. It keeps
 * no instance, so every get or provide call constructs a new one that reads preferences again.
 */
package com.teltevan.gundem.tools;

import android.content.Context;

public final class BackupUrlControlFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  public BackupUrlControlFactory(javax.inject.Provider<Context> contextProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider fails
    // later, inside provide.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BackupUrlControl provide() {
    return new BackupUrlControl(contextProvider.get());
  }

  public static dagger.internal.Factory<BackupUrlControl> create(javax.inject.Provider<Context> contextProvider) {
    return new BackupUrlControlFactory(contextProvider);
  }
}
