/*
 * Dagger members injector for GuncelListActivity. It first runs the BaseActivity injector on the
 * instance, then sets favoriteManager from the SiteListPresenter provider. The static create
 * method is the factory that builds it.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.SiteListPresenter;

public final class GuncelListActivityMembersInjector implements dagger.MembersInjector<GuncelListActivity> {
  private final dagger.MembersInjector<BaseActivity> baseInjector;
  private final javax.inject.Provider<SiteListPresenter> dataManagerProvider;



  public GuncelListActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<SiteListPresenter> dataManagerProvider) {  
    // Java asserts run only when assertions are enabled, so with them off a null argument is
    // stored without complaint.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(GuncelListActivity instance) {  
    if (instance == null) {
      // Fails before any injection, so a null instance is never half-filled.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass's own field.
    baseInjector.injectMembers(instance);
    // Provider.get() is called on every injection, so whether activities share one presenter
    // depends on the provider's scope.
    instance.favoriteManager = dataManagerProvider.get();
  }

  public static dagger.MembersInjector<GuncelListActivity> create(dagger.MembersInjector<BaseActivity> baseInjector, javax.inject.Provider<SiteListPresenter> dataManagerProvider) {  
    return new GuncelListActivityMembersInjector(baseInjector, dataManagerProvider);
  }

}
