/*
 * Builds SourcePresenter2 objects for Dagger. Every get call constructs a new presenter and has
 * the MembersInjector set its request and login fields before returning it, so no instance is
 * shared.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final  class  HomePresenterFactory  implements Factory<SourcePresenter2>  {
  private final MembersInjector<SourcePresenter2> provider;

  public HomePresenterFactory(MembersInjector<SourcePresenter2> provider){  
    // This is enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;  
  }

  public SourcePresenter2 newInstance(){  
    SourcePresenter2 instance = new SourcePresenter2();
    
    provider.injectMembers(instance);

    return instance;
  }

  @Override
  public SourcePresenter2 get(){
    return newInstance();
  }
  public static  Factory<SourcePresenter2> create(MembersInjector<SourcePresenter2> provider){  
    return new HomePresenterFactory(provider);
  }
}
