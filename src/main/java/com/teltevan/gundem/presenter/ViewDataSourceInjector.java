/*
 * MembersInjector for CityPresenter that sets its cityUseCase field from a TopicListRequest
 * provider, asking the provider again on each injection. It must share CityPresenter's package to
 * write that field.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.TopicListRequest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewDataSourceInjector implements MembersInjector<CityPresenter> {
  private final Provider<TopicListRequest> dataSourceProvider;

  public ViewDataSourceInjector(Provider<TopicListRequest> dataSourceProvider) {
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override public void injectMembers(CityPresenter instance) {
    // A null instance is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cityUseCase = dataSourceProvider.get();
  }

  public static MembersInjector<CityPresenter> create(Provider<TopicListRequest> dataSourceProvider) {
    return new ViewDataSourceInjector(dataSourceProvider);
  }
}
