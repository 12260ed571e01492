/*
 * Dagger members injector for LoginActivity. It runs the BaseActivity injector first, then sets
 * loginPresenter from the LoginPresenter provider. The create method is the static factory for it.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.LoginPresenter;

public final class LoginActivityMembersInjector implements dagger.MembersInjector<LoginActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<LoginPresenter> dataProvider;



  public LoginActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<LoginPresenter> dataProvider) {  
    // These assertions only fire when assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // A fresh get() call on each injection; whether instances are shared depends on the provider's
    // scope.
    instance.loginPresenter = dataProvider.get();
  }

  public static dagger.MembersInjector<LoginActivity> create(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<LoginPresenter> dataProvider) {  
    return new LoginActivityMembersInjector(baseInjector, dataProvider);
  }

}
