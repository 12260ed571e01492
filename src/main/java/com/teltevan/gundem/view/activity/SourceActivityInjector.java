/*
 * Dagger member injector for the source screen. It runs the base-activity injector first so
 * inherited fields are set, then assigns sourcePresenter from its provider. A null instance throws
 * NullPointerException before anything is injected. create is the static factory that builds the
 * injector.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.SourceSubscriptionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SourceActivityInjector implements MembersInjector<SourceActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<SourceSubscriptionPresenter> repositoryProvider;

  public SourceActivityInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<SourceSubscriptionPresenter> repositoryProvider) {
    // These asserts check only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SourceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.sourcePresenter = repositoryProvider.get();
  }

  public static MembersInjector<SourceActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<SourceSubscriptionPresenter> repositoryProvider) {
    return new SourceActivityInjector(baseInjector, repositoryProvider);
  }
}
