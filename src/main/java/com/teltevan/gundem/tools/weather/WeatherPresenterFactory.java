/*
 * Dagger factory for WeatherPresenter. Each get() constructs a new presenter with the provided
 * Context, then runs the members injector so weatherService is set before the instance is
 * returned. The asserts reject null arguments only when Java assertions are enabled.
 */
package com.teltevan.gundem.tools.weather;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherPresenterFactory implements Factory<WeatherPresenter> {
  private final MembersInjector<WeatherPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public WeatherPresenterFactory(
      MembersInjector<WeatherPresenter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherPresenter get() {
    WeatherPresenter instance = new WeatherPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WeatherPresenter> create(
      MembersInjector<WeatherPresenter> membersInjector, Provider<Context> contextProvider) {
    return new WeatherPresenterFactory(membersInjector, contextProvider);
  }
}
