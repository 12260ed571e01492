package com.teltevan.gundem.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltevan.gundem.presenter.ResultPresenter;

/**
 * <p>The {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.FeedbackActivity}.</p>
 *
 *
 * @see MembersInjector
 * @see com.teltevan.gundem.view.activity.FeedbackActivity
 */
public final class FeedbackActivityMembersInjector implements MembersInjector<FeedbackActivity> {
  /**
   * Injects the fields FeedbackActivity inherits from BaseActivity.
   */
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<ResultPresenter> feedbackProvider;

  /**
   * <p>Creates the injector from the parent injector and the provider, in the order they are injected.</p>
   *
   * @param baseInjector parent {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.BaseActivity}
   * @param feedbackProvider A {@link Provider} for a {@link com.teltevan.gundem.presenter.ResultPresenter} for {@code com.teltevan.gundem.view.activity.FeedbackActivity.feedbackPresenter}
   */
  public FeedbackActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,Provider<ResultPresenter> feedbackProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // unchecked.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert feedbackProvider != null;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are injected before feedbackPresenter.
    baseInjector.injectMembers(instance);
    // get() is called again on every injection. Whether instances are shared depends on the
    // provider's scope.
    instance.feedbackPresenter = feedbackProvider.get();
  }

  /**
   * <p>Creates a new {@link MembersInjector} to inject instances of {@link com.teltevan.gundem.view.activity.FeedbackActivity}.</p>
   *
   * @param baseInjector parent {@link MembersInjector} for {@link com.teltevan.gundem.view.activity.BaseActivity}
   * @param feedbackProvider A {@link Provider} for a {@link com.teltevan.gundem.presenter.ResultPresenter} for {@code com.teltevan.gundem.view.activity.FeedbackActivity.feedbackPresenter}
   * @return A {@link MembersInjector} which can inject instances of {@link com.teltevan.gundem.view.activity.FeedbackActivity}.
   */
  public static MembersInjector<FeedbackActivity> create(
      MembersInjector<BaseActivity> baseInjector,Provider<ResultPresenter> feedbackProvider) {
    return new FeedbackActivityMembersInjector(
        baseInjector,feedbackProvider);
  }

}
