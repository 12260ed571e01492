/*
 * Dagger members injector for LiveActivity. It delegates to the WebBaseActivity injector first,
 * then fills two fields from providers. Despite their names, toolsProvider supplies the
 * EventTracker stored in statsTracker, and statisticsProvider supplies the LiveCommentPresenter
 * stored in liveCommentPresenter.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.LiveCommentPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class LiveActivityMembersInjector implements dagger.MembersInjector<LiveActivity> {
  private final dagger.MembersInjector<WebBaseActivity> baseInjector;
  private final javax.inject.Provider<EventTracker> toolsProvider;
  private final javax.inject.Provider<LiveCommentPresenter> statisticsProvider;



  public LiveActivityMembersInjector(dagger.MembersInjector<WebBaseActivity> baseInjector, javax.inject.Provider<EventTracker> toolsProvider, javax.inject.Provider<LiveCommentPresenter> statisticsProvider) {  
    // These asserts are checked only when assertions are enabled; otherwise nulls are stored
    // unchecked.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
  }

  @Override
  public void injectMembers(LiveActivity instance) {  
    // Throws before the base injector runs, so nothing is written for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited WebBaseActivity fields are set before the LiveActivity fields.
    baseInjector.injectMembers(instance);
    instance.statsTracker = toolsProvider.get();
    instance.liveCommentPresenter = statisticsProvider.get();
  }

  public static dagger.MembersInjector<LiveActivity> create(dagger.MembersInjector<WebBaseActivity> baseInjector, javax.inject.Provider<EventTracker> toolsProvider, javax.inject.Provider<LiveCommentPresenter> statisticsProvider) {  
    return new LiveActivityMembersInjector(baseInjector, toolsProvider, statisticsProvider);
  }

}
