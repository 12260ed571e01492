/*
 * Dagger MembersInjector that sets VersionUpdater's package-private request field from its
 * provider. VersionUpdaterFactory applies it right after construction, and a null target is
 * rejected with NullPointerException.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.LatestVersionRequest;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VersionUpdaterMembersInjector
implements MembersInjector<VersionUpdater> {
  private final Provider<LatestVersionRequest> repository;

  public VersionUpdaterMembersInjector(Provider<LatestVersionRequest> repository) {
    // assert runs only when assertions are enabled.
    assert repository != null;
    this.repository = repository;
  }

  @Override
  public void injectMembers(VersionUpdater instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = repository.get();  
  }

  public static MembersInjector<VersionUpdater> create(Provider<LatestVersionRequest> repository) {    return new VersionUpdaterMembersInjector(repository);  }
}
