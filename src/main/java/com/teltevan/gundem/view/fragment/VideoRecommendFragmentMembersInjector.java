/*
 * Supplies a VideoRecommendFragment with a SourcePresenter2 and an EventTracker: injectMembers
 * runs the stored BaseFragment injector first, then reads each provider once; the static create
 * only forwards its arguments to the constructor.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SourcePresenter2;
import com.teltevan.gundem.tools.EventTracker;

public final class VideoRecommendFragmentMembersInjector
    implements dagger.MembersInjector<VideoRecommendFragment> {
  private final dagger.MembersInjector<BaseFragment> parentInjector;
  private final javax.inject.Provider<SourcePresenter2> presenterProvider;
  private final javax.inject.Provider<EventTracker> toolsProvider;

  public VideoRecommendFragmentMembersInjector(dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<SourcePresenter2> presenterProvider,
      javax.inject.Provider<EventTracker> toolsProvider) {
    // Java asserts only, so these checks are skipped unless assertions are enabled when the app
    // runs.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(VideoRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The EventTracker goes into the fragment's field named analytics, not tracker as in the other
    // injectors.
    instance.analytics = toolsProvider.get();
  }

  public static dagger.MembersInjector<VideoRecommendFragment> create(
      dagger.MembersInjector<BaseFragment> parentInjector,
      javax.inject.Provider<SourcePresenter2> presenterProvider,
      javax.inject.Provider<EventTracker> toolsProvider) {
    return new VideoRecommendFragmentMembersInjector(
        parentInjector, presenterProvider, toolsProvider);
  }
}
