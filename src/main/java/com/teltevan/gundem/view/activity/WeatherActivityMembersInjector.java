/*
 * Dagger members injector for WeatherActivity. The create factory builds it from the BaseActivity
 * injector and a WeatherPresenter provider. injectMembers runs the base injector first, then sets
 * the presenter field from the provider.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.tools.weather.WeatherPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeatherActivityMembersInjector implements MembersInjector<WeatherActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<WeatherPresenter> toolsProvider;

  public WeatherActivityMembersInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<WeatherPresenter> toolsProvider) {
    // These null checks apply only when Java assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(WeatherActivity instance) {
    // A null activity throws a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = toolsProvider.get();
  }

  public static MembersInjector<WeatherActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<WeatherPresenter> toolsProvider) {
    return new WeatherActivityMembersInjector(baseInjector, toolsProvider);
  }
}
