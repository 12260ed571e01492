/*
 * Dagger members injector for AgentSynchronizeService. After the Service superclass injector runs,
 * it sets uploader, eventSender and commonParam from their providers. onStartCommand reads
 * commonParam and uploader without null checks, so both must be set before the first start command
 * arrives.
 */
package com.teltevan.gundem.tools.kms.service;

import android.app.Service;

import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.request.NameRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AgentSynchronizeServiceMembersInjector
    implements MembersInjector<AgentSynchronizeService> {
  private final MembersInjector<Service> serviceInjector;
  private final Provider<NameRequest> uploaderProvider;
  private final Provider<EventSender> eventSenderProvider;
  private final Provider<CommonParam> commonParamProvider;

  public AgentSynchronizeServiceMembersInjector(MembersInjector<Service> serviceInjector,
      Provider<NameRequest> uploaderProvider, Provider<EventSender> eventSenderProvider,
      Provider<CommonParam> commonParamProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers().
    assert serviceInjector != null;
    this.serviceInjector = serviceInjector;
    assert uploaderProvider != null;
    this.uploaderProvider = uploaderProvider;
    assert eventSenderProvider != null;
    this.eventSenderProvider = eventSenderProvider;
    assert commonParamProvider != null;
    this.commonParamProvider = commonParamProvider;
  }

  @Override
  public void injectMembers(AgentSynchronizeService instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then the three fields in declaration order.
    serviceInjector.injectMembers(instance);
    instance.uploader = uploaderProvider.get();
    instance.eventSender = eventSenderProvider.get();
    instance.commonParam = commonParamProvider.get();
  }

  public static MembersInjector<AgentSynchronizeService> create(
      MembersInjector<Service> serviceInjector, Provider<NameRequest> uploaderProvider,
      Provider<EventSender> eventSenderProvider, Provider<CommonParam> commonParamProvider) {
    // Only wraps the constructor, passing the providers through unchanged.
    return new AgentSynchronizeServiceMembersInjector(serviceInjector, uploaderProvider,
        eventSenderProvider, commonParamProvider);
  }
}
