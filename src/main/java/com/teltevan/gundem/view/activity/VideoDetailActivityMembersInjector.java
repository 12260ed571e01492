/*
 * Dagger members injector that fills the injected fields of a VideoDetailActivity. The static
 * create factory builds it from a BaseActivity injector and three providers. injectMembers first
 * runs the base injector so the inherited fields are set, then takes one instance from each
 * provider and assigns them to videoPresenter, eventTracker and commentPresenter.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.presenter.NewsDetailPresenter;
import com.teltevan.gundem.tools.EventTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDetailActivityMembersInjector
        implements MembersInjector<VideoDetailActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<NewsDetailPresenter> dataManagerProvider;
  private final Provider<EventTracker> toolsProvider;
  private final Provider<CommentListPresenter> repositoryProvider;

  public VideoDetailActivityMembersInjector(MembersInjector<BaseActivity> baseInjector,
      Provider<NewsDetailPresenter> dataManagerProvider, Provider<EventTracker> toolsProvider,
      Provider<CommentListPresenter> repositoryProvider) {
    // These null checks run only when Java assertions are enabled at runtime.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the base injector or any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // Each get() asks its provider for an instance; whether that instance is shared or new depends
    // on the provider's binding.
    instance.videoPresenter = dataManagerProvider.get();
    instance.eventTracker = toolsProvider.get();
    instance.commentPresenter = repositoryProvider.get();
  }

  public static MembersInjector<VideoDetailActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<NewsDetailPresenter> dataManagerProvider, Provider<EventTracker> toolsProvider,
      Provider<CommentListPresenter> repositoryProvider) {
    return new VideoDetailActivityMembersInjector(
        baseInjector, dataManagerProvider, toolsProvider, repositoryProvider);
  }
}
