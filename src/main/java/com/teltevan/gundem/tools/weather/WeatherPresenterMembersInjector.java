/*
 * Sets WeatherPresenter's package-visible weatherService field from the WeatherRequest provider,
 * calling the provider again on every injection. A null target throws NullPointerException, and
 * the asserts check the provider only when Java assertions are enabled.
 */
package com.teltevan.gundem.tools.weather;

import com.teltevan.gundem.request.WeatherRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherPresenterMembersInjector implements MembersInjector<WeatherPresenter> {
  private final Provider<WeatherRequest> weatherServiceProvider;

  public WeatherPresenterMembersInjector(Provider<WeatherRequest> weatherServiceProvider) {
    assert weatherServiceProvider != null;
    this.weatherServiceProvider = weatherServiceProvider;
  }

  @Override
  public void injectMembers(WeatherPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weatherService = weatherServiceProvider.get();
  }

  public static MembersInjector<WeatherPresenter> create(Provider<WeatherRequest> weatherServiceProvider) {
    return new WeatherPresenterMembersInjector(weatherServiceProvider);
  }
}
