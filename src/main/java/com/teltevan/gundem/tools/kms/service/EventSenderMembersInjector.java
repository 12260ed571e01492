/*
 * Dagger members injector that sets EventSender's uploader from its provider. EventSenderFactory
 * calls it right after constructing each sender.
 */
package com.teltevan.gundem.tools.kms.service;

import com.teltevan.gundem.request.NameRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class EventSenderMembersInjector implements MembersInjector<EventSender> {
  private final Provider<NameRequest> uploaderProvider;

  public EventSenderMembersInjector(Provider<NameRequest> uploaderProvider) {
    assert uploaderProvider != null;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public void injectMembers(EventSender instance) {
    // Null instances are rejected before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uploader = uploaderProvider.get();
  }

  public static MembersInjector<EventSender> create(Provider<NameRequest> uploaderProvider) {
    // Only wraps the constructor.
    return new EventSenderMembersInjector(uploaderProvider);
  }
}
