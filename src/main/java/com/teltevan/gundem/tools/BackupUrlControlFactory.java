package com.teltevan.gundem.tools;

import android.content.Context;

public final class BackupUrlControlFactory implements b.a.a_2 {
  private final c.a.a_2<Context> contextProvider;

  public BackupUrlControlFactory(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object c() {
    return provide();
  }

  public BackupUrlControl provide() {
    return new BackupUrlControl(contextProvider.c());
  }

  public static b.a.a_2<BackupUrlControl> create(c.a.a_2<Context> contextProvider) {
    return new BackupUrlControlFactory(contextProvider);
  }
}
