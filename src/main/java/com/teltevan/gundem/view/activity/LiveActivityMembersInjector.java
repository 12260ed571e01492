package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.CommentPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class LiveActivityMembersInjector implements b.a_2<LiveActivity> {
  private final b.a_2<WebBaseActivity> baseInjector;
  private final c.a.a_2<EventTracker> toolsProvider;
  private final c.a.a_2<CommentPresenter> statisticsProvider;



  public LiveActivityMembersInjector(b.a_2<WebBaseActivity> baseInjector, c.a.a_2<EventTracker> toolsProvider, c.a.a_2<CommentPresenter> statisticsProvider) {  
    // Asserts run only with assertions enabled; otherwise nulls are stored without complaint.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public void a(LiveActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first. The names cross over: toolsProvider feeds statsTracker and
    // statisticsProvider feeds liveCommentPresenter.
    baseInjector.a(instance);
    instance.statsTracker = toolsProvider.c();
    instance.liveCommentPresenter = statisticsProvider.c();
  }

  public static b.a_2<LiveActivity> create(b.a_2<WebBaseActivity> baseInjector, c.a.a_2<EventTracker> toolsProvider, c.a.a_2<CommentPresenter> statisticsProvider) {  
    return new LiveActivityMembersInjector(baseInjector, toolsProvider, statisticsProvider);
  }

}
