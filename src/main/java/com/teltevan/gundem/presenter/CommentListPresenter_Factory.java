/*
 * Supplies CommentListPresenter to the dependency graph. Each get() constructs a new presenter and
 * then lets the members injector fill its fields, so no instance is shared between calls.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final MembersInjector<CommentListPresenter> membersInjector;

  public CommentListPresenter_Factory(
      MembersInjector<CommentListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CommentListPresenter get() {
    CommentListPresenter instance = new CommentListPresenter();
    // Fields are set only after the constructor returns, so the constructor cannot use them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentListPresenter> create(
      MembersInjector<CommentListPresenter> membersInjector) {
    return new CommentListPresenter_Factory(membersInjector);
  }
}
