/*
 * Dagger member injector for the user page. It runs the base-activity injector first, then assigns
 * userPresenter from the UserCommentsPresenter provider. A null instance throws
 * NullPointerException before any field is touched. create is the static factory that builds the
 * injector.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.UserCommentsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserPageActivityInjector implements MembersInjector<UserPageActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<UserCommentsPresenter> repositoryProvider;

  public UserPageActivityInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserCommentsPresenter> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise null arguments are stored
    // unchanged.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(UserPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.userPresenter = repositoryProvider.get();
  }

  public static MembersInjector<UserPageActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<UserCommentsPresenter> repositoryProvider) {
    return new UserPageActivityInjector(baseInjector, repositoryProvider);
  }
}
