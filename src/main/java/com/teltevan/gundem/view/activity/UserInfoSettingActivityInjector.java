/*
 * Dagger member injector for the user info settings screen. It runs the base-activity injector
 * first, then assigns loginManager from the UserInfoPresenter provider. A null instance throws
 * NullPointerException before anything is set. create is the static factory that builds the
 * injector.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoSettingActivityInjector implements MembersInjector<UserInfoSettingActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<UserInfoPresenter> repositoryProvider;

  public UserInfoSettingActivityInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserInfoPresenter> repositoryProvider) {
    // These asserts are checked only when assertions are enabled; otherwise null arguments are
    // kept as given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(UserInfoSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.loginManager = repositoryProvider.get();
  }

  public static MembersInjector<UserInfoSettingActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserInfoPresenter> repositoryProvider) {
    return new UserInfoSettingActivityInjector(baseInjector, repositoryProvider);
  }
}
