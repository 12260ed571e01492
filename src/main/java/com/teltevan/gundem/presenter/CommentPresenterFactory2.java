package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates an empty presenter and relies on the members injector for repository and loginModel.
 * Each get() returns a new instance.
 */
public final class CommentPresenterFactory2
implements Factory<CommentPresenter2> {
  private final MembersInjector<CommentPresenter2> membersInjector;

  public CommentPresenterFactory2(MembersInjector<CommentPresenter2> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentPresenter2 get() {
    CommentPresenter2 instance = new CommentPresenter2();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentPresenter2> create(MembersInjector<CommentPresenter2> membersInjector) {    return new CommentPresenterFactory2(membersInjector);
  }
}
