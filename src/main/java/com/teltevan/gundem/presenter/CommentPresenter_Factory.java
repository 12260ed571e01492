package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Takes no constructor arguments; every dependency comes through the members injector. get()
 * returns a presenter with no view attached.
 */
public final class CommentPresenter_Factory implements Factory<CommentPresenter3> {
  private final MembersInjector<CommentPresenter3> membersInjector;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter3> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentPresenter3 get() {
    CommentPresenter3 instance = new CommentPresenter3();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentPresenter3> create(
      MembersInjector<CommentPresenter3> membersInjector) {
    return new CommentPresenter_Factory(membersInjector);
  }
}
