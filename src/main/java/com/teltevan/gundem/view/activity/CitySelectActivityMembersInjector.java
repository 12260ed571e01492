package com.teltevan.gundem.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltevan.gundem.presenter.CityPresenter;
import com.teltevan.gundem.tools.weather.LocationHelper;

/**
 * <p>The {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.CitySelectActivity}.</p>
 *
 *
 * @see MembersInjector
 * @see com.teltevan.gundem.view.activity.CitySelectActivity
 */
public final class CitySelectActivityMembersInjector implements MembersInjector<CitySelectActivity> {
  /**
   * Injects the fields CitySelectActivity inherits from BaseActivity.
   */
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<LocationHelper> cacheProvider;

  private final Provider<CityPresenter> dataProvider;

  /**
   * <p>Creates the injector from the parent injector and the providers, in the order they are injected.</p>
   *
   * @param baseInjector parent {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.BaseActivity}
   * @param cacheProvider A {@link Provider} for a {@link com.teltevan.gundem.tools.weather.LocationHelper} for {@code com.teltevan.gundem.view.activity.CitySelectActivity.locationManager}
   * @param dataProvider A {@link Provider} for a {@link com.teltevan.gundem.presenter.CityPresenter} for {@code com.teltevan.gundem.view.activity.CitySelectActivity.cityPresenter}
   */
  public CitySelectActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,Provider<LocationHelper> cacheProvider,Provider<CityPresenter> dataProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // unchecked and fails later, on injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(CitySelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are injected first, then this class's own two fields, in the order the
    // constructor takes them.
    baseInjector.injectMembers(instance);
    // get() is called again on every injection. Whether the same LocationHelper or CityPresenter
    // comes back depends on each provider's scope.
    instance.locationManager = cacheProvider.get();
    instance.cityPresenter = dataProvider.get();
  }

  /**
   * <p>Creates a new {@link MembersInjector} to inject instances of {@link com.teltevan.gundem.view.activity.CitySelectActivity}.</p>
   *
   * @param baseInjector parent {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.BaseActivity}
   * @param cacheProvider A {@link Provider} for a {@link com.teltevan.gundem.tools.weather.LocationHelper} for {@code com.teltevan.gundem.view.activity.CitySelectActivity.locationManager}
   * @param dataProvider A {@link Provider} for a {@link com.teltevan.gundem.presenter.CityPresenter} for {@code com.teltevan.gundem.view.activity.CitySelectActivity.cityPresenter}
   * @return A {@link MembersInjector} which can inject instances of {@link com.teltevan.gundem.view.activity.CitySelectActivity}.
   */
  public static MembersInjector<CitySelectActivity> create(
      MembersInjector<BaseActivity> baseInjector,Provider<LocationHelper> cacheProvider,Provider<CityPresenter> dataProvider) {
    return new CitySelectActivityMembersInjector(
        baseInjector,cacheProvider,dataProvider);
  }

}
