/*
 * Fills LocationHelper's package-visible locationRepository field from the GetNearbyUseCase
 * provider, asking the provider again on each injection. A null target throws
 * NullPointerException, and the asserts check the provider only when Java assertions are enabled.
 */
package com.teltevan.gundem.tools.weather;

import com.teltevan.gundem.request.GetNearbyUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationHelperMembersInjector implements MembersInjector<LocationHelper> {
  private final Provider<GetNearbyUseCase> cityRepositoryProvider;

  public LocationHelperMembersInjector(Provider<GetNearbyUseCase> cityRepositoryProvider) {
    assert cityRepositoryProvider != null;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.locationRepository = cityRepositoryProvider.get();
  }

  public static MembersInjector<LocationHelper> create(Provider<GetNearbyUseCase> cityRepositoryProvider) {
    return new LocationHelperMembersInjector(cityRepositoryProvider);
  }
}
