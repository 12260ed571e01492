package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.presenter.SourcePresenter2;
import com.teltevan.gundem.tools.EventTracker;

/**
 * Sets presenter and analytics on a VideoRecommendFragment; the EventTracker goes into the field
 * named analytics.
 */
public final class VideoRecommendFragmentMembersInjector
    implements b.a_2<VideoRecommendFragment> {
  private final b.a_2<BaseFragment> parentInjector;
  private final c.a.a_2<SourcePresenter2> presenterProvider;
  private final c.a.a_2<EventTracker> toolsProvider;

  public VideoRecommendFragmentMembersInjector(b.a_2<BaseFragment> parentInjector,
      c.a.a_2<SourcePresenter2> presenterProvider,
      c.a.a_2<EventTracker> toolsProvider) {
    // Asserts run only when assertions are enabled, so a null provider may be stored and fail at
    // injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void a(VideoRecommendFragment instance) {
    // Null is rejected before the parent injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.a(instance);
    instance.presenter = presenterProvider.c();
    instance.analytics = toolsProvider.c();
  }

  public static b.a_2<VideoRecommendFragment> create(
      b.a_2<BaseFragment> parentInjector,
      c.a.a_2<SourcePresenter2> presenterProvider,
      c.a.a_2<EventTracker> toolsProvider) {
    return new VideoRecommendFragmentMembersInjector(
        parentInjector, presenterProvider, toolsProvider);
  }
}
