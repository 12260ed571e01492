/*
 * Injects a VideoCommentFragment by first running the BaseFragment injector on it and then
 * assigning its tracker and presenter from the stored providers; create and the constructor differ
 * only in that create is static.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class VideoCommentFragmentMembersInjector
    implements dagger.MembersInjector<VideoCommentFragment> {
  private final dagger.MembersInjector<BaseFragment> parentInjector;
  private final javax.inject.Provider<EventTracker> toolsProvider;
  private final javax.inject.Provider<CommentListPresenter> presenterProvider;

  public VideoCommentFragmentMembersInjector(dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<EventTracker> toolsProvider,
      javax.inject.Provider<CommentListPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideoCommentFragment instance) {
    // Refuses a null fragment with a NullPointerException before any field or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection must come first so superclass fields are filled before the subclass fields
    // that follow; each provider is asked once per call.
    parentInjector.injectMembers(instance);
    instance.tracker = toolsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<VideoCommentFragment> create(
      dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<EventTracker> toolsProvider,
      javax.inject.Provider<CommentListPresenter> presenterProvider) {
    return new VideoCommentFragmentMembersInjector(
        parentInjector, toolsProvider, presenterProvider);
  }
}
