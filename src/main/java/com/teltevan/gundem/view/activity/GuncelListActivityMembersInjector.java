package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.SiteListPresenter;

public final class GuncelListActivityMembersInjector implements b.a_2<GuncelListActivity> {
  private final b.a_2<BaseActivity> baseInjector;
  private final c.a.a_2<SiteListPresenter> dataManagerProvider;



  public GuncelListActivityMembersInjector(b.a_2<BaseActivity> baseInjector, c.a.a_2<SiteListPresenter> dataManagerProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void a(GuncelListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, then favoriteManager from the SiteListPresenter provider.
    baseInjector.a(instance);
    instance.favoriteManager = dataManagerProvider.c();
  }

  public static b.a_2<GuncelListActivity> create(b.a_2<BaseActivity> baseInjector, c.a.a_2<SiteListPresenter> dataManagerProvider) {  
    return new GuncelListActivityMembersInjector(baseInjector, dataManagerProvider);
  }

}
