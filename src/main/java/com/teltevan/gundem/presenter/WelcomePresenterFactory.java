/*
 * Builds WelcomePresenter objects for Dagger. Each get call constructs a new presenter, so each
 * one gets its own Handler and timeout task, and runs the MembersInjector to set its request
 * fields before returning it.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final  class  WelcomePresenterFactory  implements Factory<WelcomePresenter>  {
  private final MembersInjector<WelcomePresenter> provider;

  public WelcomePresenterFactory(MembersInjector<WelcomePresenter> provider){  
    assert provider != null;
    this.provider = provider;  
  }

  public WelcomePresenter newInstance(){  
    WelcomePresenter instance = new WelcomePresenter();
    
    provider.injectMembers(instance);

    return instance;
  }

  @Override
  public WelcomePresenter get(){
    return newInstance();
  }
  public static  Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> provider){  
    return new WelcomePresenterFactory(provider);
  }
}
