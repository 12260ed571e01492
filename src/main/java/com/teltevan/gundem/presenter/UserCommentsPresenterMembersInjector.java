/*
 * Dagger MembersInjector that fills in UserCommentsPresenter's request and login model after
 * construction, calling each provider once per injectMembers call.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.RangeRequest;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the two package-private fields of UserCommentsPresenter directly, so both classes must share
 * this package.
 */
public final class UserCommentsPresenterMembersInjector
implements MembersInjector<UserCommentsPresenter> {
  private final Provider<RangeRequest> repository;

  private final Provider<LoginModel> loginModel;

  public UserCommentsPresenterMembersInjector(
      Provider<RangeRequest> repository, 
      Provider<LoginModel> loginModel) {
    // assert runs only with assertions enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert repository != null;
    this.repository = repository;
    assert loginModel != null;
    this.loginModel = loginModel;
  }

  @Override
  public void injectMembers(UserCommentsPresenter instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repository.get();
    instance.loginModel = loginModel.get();  
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UserCommentsPresenter> create(Provider<RangeRequest> repository, Provider<LoginModel> loginModel) {    return new UserCommentsPresenterMembersInjector(repository, loginModel);  }
}
