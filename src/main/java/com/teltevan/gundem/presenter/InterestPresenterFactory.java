/*
 * Supplies InterestPresenter objects for Dagger. Each get call constructs a fresh presenter and
 * runs the MembersInjector on it, so its interestUseCase is set before it is returned.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final  class  InterestPresenterFactory  implements Factory<InterestPresenter>  {
  private final MembersInjector<InterestPresenter> provider;

  public InterestPresenterFactory(MembersInjector<InterestPresenter> provider){  
    // This is checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;  
  }

  public InterestPresenter newInstance(){  
    InterestPresenter instance = new InterestPresenter();
    
    provider.injectMembers(instance);

    return instance;
  }

  @Override
  public InterestPresenter get(){
    return newInstance();
  }
  public static  Factory<InterestPresenter> create(MembersInjector<InterestPresenter> provider){  
    return new InterestPresenterFactory(provider);
  }
}
