package com.teltevan.gundem.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltevan.gundem.presenter.InterestPresenter;

/**
 * <p>The {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.CustomActivity}.</p>
 *
 *
 * @see MembersInjector
 * @see com.teltevan.gundem.view.activity.CustomActivity
 */
public final class CustomActivityMembersInjector implements MembersInjector<CustomActivity> {
  /**
   * Injects the fields CustomActivity inherits from BaseActivity.
   */
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<InterestPresenter> customProvider;

  /**
   * <p>Creates the injector from the parent injector and the provider, in the order they are injected.</p>
   *
   * @param baseInjector parent {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.BaseActivity}
   * @param customProvider A {@link Provider} for a {@link com.teltevan.gundem.presenter.InterestPresenter} for {@code com.teltevan.gundem.view.activity.CustomActivity.choicePresenter}
   */
  public CustomActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,Provider<InterestPresenter> customProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // unchecked.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert customProvider != null;
    this.customProvider = customProvider;
  }

  @Override
  public void injectMembers(CustomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are injected before choicePresenter.
    baseInjector.injectMembers(instance);
    // get() is called again on every injection. Whether instances are shared depends on the
    // provider's scope.
    instance.choicePresenter = customProvider.get();
  }

  /**
   * <p>Creates a new {@link MembersInjector} to inject instances of {@link com.teltevan.gundem.view.activity.CustomActivity}.</p>
   *
   * @param baseInjector parent {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.BaseActivity}
   * @param customProvider A {@link Provider} for a {@link com.teltevan.gundem.presenter.InterestPresenter} for {@code com.teltevan.gundem.view.activity.CustomActivity.choicePresenter}
   * @return A {@link MembersInjector} which can inject instances of {@link com.teltevan.gundem.view.activity.CustomActivity}.
   */
  public static MembersInjector<CustomActivity> create(
      MembersInjector<BaseActivity> baseInjector,Provider<InterestPresenter> customProvider) {
    return new CustomActivityMembersInjector(
        baseInjector,customProvider);
  }

}
