package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.LoginPresenter;

public final class LoginActivityMembersInjector implements b.a_2<LoginActivity> {
  private final b.a_2<BaseActivity> baseInjector;
  private final c.a.a_2<LoginPresenter> dataProvider;



  public LoginActivityMembersInjector(b.a_2<BaseActivity> baseInjector, c.a.a_2<LoginPresenter> dataProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public void a(LoginActivity instance) {  
    // A null instance throws before anything is injected; base members are set before
    // loginPresenter. Asserts above check only with assertions enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.a(instance);
    instance.loginPresenter = dataProvider.c();
  }

  public static b.a_2<LoginActivity> create(b.a_2<BaseActivity> baseInjector, c.a.a_2<LoginPresenter> dataProvider) {  
    return new LoginActivityMembersInjector(baseInjector, dataProvider);
  }

}
