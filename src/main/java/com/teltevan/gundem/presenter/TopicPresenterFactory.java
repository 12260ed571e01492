/*
 * Creates TopicPresenter objects with the no-argument constructor and then runs the
 * MembersInjector, the step that sets topicUseCase.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TopicPresenterFactory implements Factory<TopicPresenter> {
  private final MembersInjector<TopicPresenter> membersInjector;

  @Override
  public TopicPresenter get() {
    return createPresenter();
  }

  public TopicPresenterFactory(MembersInjector<TopicPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public TopicPresenter createPresenter() {
    TopicPresenter instance = new TopicPresenter();
    // Without this call topicUseCase would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopicPresenter> create(MembersInjector<TopicPresenter> membersInjector) {
    return new TopicPresenterFactory(membersInjector);
  }
}
