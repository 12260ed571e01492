/*
 * Builds CityPresenter objects for Dagger. Each get call makes a new instance with the no-argument
 * constructor and then lets the MembersInjector fill its fields, so every call returns a distinct
 * presenter.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final  class  CityPresenterFactory  implements Factory<CityPresenter>  {
  private final MembersInjector<CityPresenter> provider;

  public CityPresenterFactory(MembersInjector<CityPresenter> provider){  
    // This is checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;  
  }

  public CityPresenter newInstance(){  
    CityPresenter instance = new CityPresenter();
    
    provider.injectMembers(instance);

    return instance;
  }

  @Override
  public CityPresenter get(){
    return newInstance();
  }
  public static  Factory<CityPresenter> create(MembersInjector<CityPresenter> provider){  
    return new CityPresenterFactory(provider);
  }
}
