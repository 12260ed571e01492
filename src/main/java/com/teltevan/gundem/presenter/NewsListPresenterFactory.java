package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new NewsListPresenter2 and injects newsUseCase before returning it; no
 * instance is reused.
 */
public final  class  NewsListPresenterFactory  implements Factory<NewsListPresenter2>  {
  private final MembersInjector<NewsListPresenter2> provider;

  public NewsListPresenterFactory(MembersInjector<NewsListPresenter2> provider){  
    // Only checked when assertions are enabled.
    assert provider != null;
    this.provider = provider;  
  }

  public NewsListPresenter2 newInstance(){  
    NewsListPresenter2 instance = new NewsListPresenter2();
    
    provider.injectMembers(instance);

    return instance;
  }

  @Override
  public NewsListPresenter2 get(){
    return newInstance();
  }
  public static  Factory<NewsListPresenter2> create(MembersInjector<NewsListPresenter2> provider){  
    return new NewsListPresenterFactory(provider);
  }
}
