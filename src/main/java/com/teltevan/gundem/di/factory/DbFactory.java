/*
 * Serves the ChannelDbHelper that AppModule creates once in its constructor; each get() returns
 * that same helper rather than making a new one.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.db.ChannelDbHelper;

import dagger.internal.Factory;

public final class DbFactory implements Factory<ChannelDbHelper> {
  private final AppModule appModule;

  public DbFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public ChannelDbHelper get() {
    // Reads AppModule's field on each call, so the result is whatever the module holds at that
    // moment.
    ChannelDbHelper provided = appModule.getDbHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChannelDbHelper> create(AppModule appModule) {
    return new DbFactory(appModule);
  }
}
