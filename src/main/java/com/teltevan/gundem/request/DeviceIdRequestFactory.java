/*
 * Builds DeviceIdRequest objects for Dagger in two steps: the constructor receives the context,
 * executor and scheduler from their providers, then the members injector fills the fields the
 * constructor does not take. The static create wraps the constructor so generated wiring can
 * obtain the factory with one call.
 */
package com.teltevan.gundem.request;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import javax.inject.Provider;

/**
 * Dagger factory for DeviceIdRequest. Every get() call builds a new instance and runs the members
 * injector on it.
 */
public final class DeviceIdRequestFactory implements Factory<DeviceIdRequest> {
  private final MembersInjector<DeviceIdRequest> injector;
  private final Provider<Context> contextProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<SchedulerProvider> listenerProvider;

  public DeviceIdRequestFactory(
      MembersInjector<DeviceIdRequest> injector,
      Provider<Context> contextProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {
    // These asserts are checked only with JVM assertions enabled; otherwise a null provider is
    // stored and get fails later with NullPointerException.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DeviceIdRequest get() {
    // Providers are asked in constructor order, and each is queried again on every get call.
    DeviceIdRequest instance = new DeviceIdRequest(contextProvider.get(), executorProvider.get(), listenerProvider.get());
    // Injection comes after construction, so commonParam is still null while the constructor runs.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeviceIdRequest> create(
      MembersInjector<DeviceIdRequest> injector,
      Provider<Context> contextProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> listenerProvider) {
    return new DeviceIdRequestFactory(injector, contextProvider, executorProvider, listenerProvider);
  }
}
