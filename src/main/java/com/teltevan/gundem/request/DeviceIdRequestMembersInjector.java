/*
 * Used by DeviceIdRequestFactory.get on each new instance; it delegates to the BaseUseCase
 * injector, then takes a value from the CommonParam provider, so whether requests share one
 * CommonParam depends on that provider.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets DeviceIdRequest's CommonParam after the supertype injector has run.
 */
public final class DeviceIdRequestMembersInjector implements MembersInjector<DeviceIdRequest> {
  private final MembersInjector<BaseUseCase> supertypeInjector;
  private final Provider<CommonParam> commonParamProvider;

  public DeviceIdRequestMembersInjector(MembersInjector<BaseUseCase> supertypeInjector,
      Provider<CommonParam> commonParamProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert commonParamProvider != null;
    this.commonParamProvider = commonParamProvider;
  }

  @Override
  public void injectMembers(DeviceIdRequest instance) {
    // A null instance throws here, before the supertype injector is ever called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.commonParam = commonParamProvider.get();
  }

  /**
   * Static entry point taking the same two arguments, in the same order, as the constructor.
   */
  public static MembersInjector<DeviceIdRequest> create(MembersInjector<BaseUseCase> supertypeInjector,
      Provider<CommonParam> commonParamProvider) {
    return new DeviceIdRequestMembersInjector(supertypeInjector, commonParamProvider);
  }
}
