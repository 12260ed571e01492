/*
 * Serves the single BackupUrlControl created in AppModule's constructor, so every get() returns
 * that same object.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.tools.BackupUrlControl;

import dagger.internal.Factory;

public final class AppModuleBackupUrlControlFactory implements Factory<BackupUrlControl> {
  private final AppModule appModule;

  public AppModuleBackupUrlControlFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public BackupUrlControl get() {
    BackupUrlControl provided = appModule.getNetworkManager();
    // The field is set from a new BackupUrlControl in AppModule's constructor; this check still
    // turns any null into a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BackupUrlControl> create(AppModule appModule) {
    return new AppModuleBackupUrlControlFactory(appModule);
  }
}
