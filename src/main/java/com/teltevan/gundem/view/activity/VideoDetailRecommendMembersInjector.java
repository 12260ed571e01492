/*
 * Dagger members injector for VideoDetailRecommendActivity. The create factory builds it from the
 * BaseActivity injector and one NewsDetailPresenter provider. injectMembers runs the base injector
 * first so inherited fields are set, then assigns the provider's instance to the presenter field.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.NewsDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDetailRecommendMembersInjector
    implements MembersInjector<VideoDetailRecommendActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<NewsDetailPresenter> dataManagerProvider;

  public VideoDetailRecommendMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<NewsDetailPresenter> dataManagerProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(VideoDetailRecommendActivity instance) {
    // A null activity throws before the base injector or the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = dataManagerProvider.get();
  }

  public static MembersInjector<VideoDetailRecommendActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<NewsDetailPresenter> dataManagerProvider) {
    return new VideoDetailRecommendMembersInjector(baseInjector, dataManagerProvider);
  }
}
