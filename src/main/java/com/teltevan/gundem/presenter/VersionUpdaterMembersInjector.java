package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.ChannelListRequest;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns VersionUpdater.presenter directly, so that field must stay package-private in this
 * package.
 */
public final class VersionUpdaterMembersInjector
implements MembersInjector<VersionUpdater> {
  private final Provider<ChannelListRequest> repository;

  public VersionUpdaterMembersInjector(Provider<ChannelListRequest> repository) {
    assert repository != null;
    this.repository = repository;
  }

  @Override
  public void injectMembers(VersionUpdater instance) {
    // A null instance fails fast here rather than later in field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = repository.get();  
  }

  public static MembersInjector<VersionUpdater> create(Provider<ChannelListRequest> repository) {    return new VersionUpdaterMembersInjector(repository);  }
}
