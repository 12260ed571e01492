/*
 * Dagger members injector for ChannelActivity. It delegates to the BaseActivity injector, then
 * sets the presenter and event tracker from their providers on each injectMembers call. create is
 * a static factory taking the same arguments.
 */
package com.teltevan.gundem.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltevan.gundem.presenter.ChannelPresenter;
import com.teltevan.gundem.tools.EventTracker;

public final class ChannelActivityMembersInjector implements MembersInjector<ChannelActivity> {
  private final MembersInjector<BaseActivity> superInjector;
  private final Provider<ChannelPresenter> presenterProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  public ChannelActivityMembersInjector(MembersInjector<BaseActivity> superInjector,
      Provider<ChannelPresenter> presenterProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    // A null instance throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, then the two fields below.
    superInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
  }

  public static MembersInjector<ChannelActivity> create(MembersInjector<BaseActivity> superInjector,
      Provider<ChannelPresenter> presenterProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ChannelActivityMembersInjector(superInjector, presenterProvider, eventTrackerProvider);
  }
}
