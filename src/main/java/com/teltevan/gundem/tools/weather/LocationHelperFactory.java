/*
 * Dagger factory for LocationHelper. Each get() builds a new instance from the provided Context,
 * then runs the members injector to fill locationRepository before returning it. The asserts
 * reject null arguments only when Java assertions are enabled.
 */
package com.teltevan.gundem.tools.weather;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHelperFactory implements Factory<LocationHelper> {
  private final MembersInjector<LocationHelper> membersInjector;
  private final Provider<Context> contextProvider;

  public LocationHelperFactory(
      MembersInjector<LocationHelper> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    LocationHelper instance = new LocationHelper(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocationHelper> create(
      MembersInjector<LocationHelper> membersInjector, Provider<Context> contextProvider) {
    return new LocationHelperFactory(membersInjector, contextProvider);
  }
}
