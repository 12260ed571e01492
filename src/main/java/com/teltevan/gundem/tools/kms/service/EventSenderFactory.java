/*
 * Dagger factory that builds an EventSender from the injected Context and then runs its members
 * injector, which sets the uploader field.
 */
package com.teltevan.gundem.tools.kms.service;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EventSenderFactory implements Factory<EventSender> {
  private final MembersInjector<EventSender> injector;
  private final Provider<Context> contextProvider;

  public EventSenderFactory(MembersInjector<EventSender> injector,
      Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventSender get() {
    EventSender sender = new EventSender(contextProvider.get());
    // Needed because the constructor does not set uploader; without this step, flushes would find
    // no uploader.
    injector.injectMembers(sender);
    return sender;
  }

  public static Factory<EventSender> create(MembersInjector<EventSender> injector,
      Provider<Context> contextProvider) {
    return new EventSenderFactory(injector, contextProvider);
  }
}
