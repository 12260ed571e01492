/*
 * Supplies UserCommentsPresenter objects. Each get() constructs a fresh presenter and passes it to
 * the members injector before returning it, so callers never share an instance.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCommentsPresenterFactory
implements Factory<UserCommentsPresenter> {
  private final MembersInjector<UserCommentsPresenter> membersInjector;

  public UserCommentsPresenterFactory(MembersInjector<UserCommentsPresenter> membersInjector) {
    // The assert is checked only with assertions on. Otherwise a null injector fails when get()
    // first runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserCommentsPresenter get() {
    UserCommentsPresenter instance = new UserCommentsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserCommentsPresenter> create(MembersInjector<UserCommentsPresenter> membersInjector) {    return new UserCommentsPresenterFactory(membersInjector);
  }
}
