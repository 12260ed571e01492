/*
 * Dagger Factory that creates a UserInfoPresenter in two steps. First the constructor receives the
 * update use case and the avatar upload request from their providers. Then the members injector
 * sets the fields that the constructor does not take. Each get returns a new instance with both
 * steps done.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.ByteArrayRequest;
import com.teltevan.gundem.request.UpdateUserInfoUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoPresenterFactory
implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<UpdateUserInfoUseCase> profileRepositoryProvider;

  private final Provider<ByteArrayRequest> avatarRepositoryProvider;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> membersInjector, 
      Provider<UpdateUserInfoUseCase> profileRepositoryProvider, 
      Provider<ByteArrayRequest> avatarRepositoryProvider) {
    // assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert avatarRepositoryProvider != null;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
  }

  @Override
  public UserInfoPresenter get() {
    UserInfoPresenter instance = new UserInfoPresenter(profileRepositoryProvider.get(), avatarRepositoryProvider.get());
    // Must run before the presenter is used, because loginModel and the logout request stay null
    // until they are injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector, 
      Provider<UpdateUserInfoUseCase> profileRepositoryProvider, 
      Provider<ByteArrayRequest> avatarRepositoryProvider) {    return new UserInfoPresenterFactory(membersInjector, profileRepositoryProvider, avatarRepositoryProvider);
  }
}
