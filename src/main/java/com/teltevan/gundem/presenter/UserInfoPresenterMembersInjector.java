/*
 * Dagger MembersInjector that assigns UserInfoPresenter's package-private logout request and login
 * model directly, so it has to be in the presenter's package. UserInfoPresenterFactory applies it
 * after the constructor.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.LogoutRequest;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoPresenterMembersInjector
implements MembersInjector<UserInfoPresenter> {
  private final Provider<LogoutRequest> userRepository;

  private final Provider<LoginModel> loginModel;

  public UserInfoPresenterMembersInjector(
      Provider<LogoutRequest> userRepository, 
      Provider<LoginModel> loginModel) {
    assert userRepository != null;
    this.userRepository = userRepository;
    assert loginModel != null;
    this.loginModel = loginModel;
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection.
    instance.userRepository = userRepository.get();
    instance.loginModel = loginModel.get();  
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<UserInfoPresenter> create(Provider<LogoutRequest> userRepository, Provider<LoginModel> loginModel) {    return new UserInfoPresenterMembersInjector(userRepository, loginModel);  }
}
