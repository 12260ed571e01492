/*
 * Dagger Factory that creates a VersionUpdater with the no-argument constructor and then lets the
 * members injector set its version request, returning a new instance on each get.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VersionUpdaterFactory
implements Factory<VersionUpdater> {
  private final MembersInjector<VersionUpdater> membersInjector;

  public VersionUpdaterFactory(MembersInjector<VersionUpdater> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VersionUpdater get() {
    VersionUpdater instance = new VersionUpdater();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VersionUpdater> create(MembersInjector<VersionUpdater> membersInjector) {    return new VersionUpdaterFactory(membersInjector);
  }
}
