/*
 * Gives WidgetNewsPresenter objects to the dependency graph. create wraps the members injector,
 * and get() goes through newInstance.
 */
package com.teltevan.gundem.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() builds a new WidgetNewsPresenter and injects newsUseCase before returning it; no
 * instance is reused.
 */
public final  class  WidgetNewsPresenterFactory  implements Factory<WidgetNewsPresenter>  {
  private final MembersInjector<WidgetNewsPresenter> provider;

  public WidgetNewsPresenterFactory(MembersInjector<WidgetNewsPresenter> provider){  
    // The assert runs only with assertions enabled. Without them, a null injector fails on the
    // first newInstance call.
    assert provider != null;
    this.provider = provider;  
  }

  public WidgetNewsPresenter newInstance(){  
    WidgetNewsPresenter instance = new WidgetNewsPresenter();
    
    // Injection happens after construction, so the constructor cannot rely on injected fields.
    provider.injectMembers(instance);

    return instance;
  }

  @Override
  public WidgetNewsPresenter get(){
    return newInstance();
  }
  public static  Factory<WidgetNewsPresenter> create(MembersInjector<WidgetNewsPresenter> provider){  
    return new WidgetNewsPresenterFactory(provider);
  }
}
