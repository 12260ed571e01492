/*
 * Dagger members injector that fills the eventSender and commonParam fields of an AgentService. It
 * does so after the Service superclass members are injected. create() only wraps the constructor.
 */
package com.teltevan.gundem.tools.kms.service;

import android.app.Service;

import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AgentServiceMembersInjector implements MembersInjector<AgentService> {
  private final MembersInjector<Service> serviceInjector;
  private final Provider<EventSender> eventSenderProvider;
  private final Provider<CommonParam> commonParamProvider;

  public AgentServiceMembersInjector(MembersInjector<Service> serviceInjector,
      Provider<EventSender> eventSenderProvider,Provider<CommonParam> commonParamProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider fails later,
    // inside injectMembers().
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
    assert eventSenderProvider != null;
    this.eventSenderProvider = eventSenderProvider;
    assert commonParamProvider != null;
    this.commonParamProvider = commonParamProvider;
  }

  @Override
  public void injectMembers(AgentService instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first, and then each field is set from its provider's get().
    serviceInjector.injectMembers(instance);
    instance.eventSender = eventSenderProvider.get();
    instance.commonParam = commonParamProvider.get();
  }

  public static MembersInjector<AgentService> create(
      MembersInjector<Service> serviceInjector,
      Provider<EventSender> eventSenderProvider,
      Provider<CommonParam> commonParamProvider) {
    return new AgentServiceMembersInjector(serviceInjector, eventSenderProvider,commonParamProvider);
  }
}
