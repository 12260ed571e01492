package com.teltevan.gundem.view.fragment;

import android.support.v4.app.Fragment;

import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.tools.LanguageManager;

/**
 * Sets component and configListener on a BaseFragment. component receives the IntentNavigator and
 * configListener the LanguageManager.
 */
public final class SubscribeFragmentMembersInjector2 implements b.a_2<BaseFragment> {
  private final b.a_2<Fragment> parentInjector;
  private final c.a.a_2<IntentNavigator> dataProvider;
  private final c.a.a_2<com.teltevan.gundem.tools.LanguageManager> toolsProvider;

  public SubscribeFragmentMembersInjector2(b.a_2<Fragment> parentInjector,
      c.a.a_2<IntentNavigator> dataProvider,
      c.a.a_2<LanguageManager> toolsProvider) {
    // Asserts run only when assertions are enabled, so a null provider may be stored and fail at
    // injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void a(BaseFragment instance) {
    // Null is rejected before the parent injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.a(instance);
    instance.component = dataProvider.c();
    instance.configListener = toolsProvider.c();
  }

  public static b.a_2<BaseFragment> create(b.a_2<Fragment> parentInjector,
      c.a.a_2<IntentNavigator> dataProvider,
      c.a.a_2<LanguageManager> toolsProvider) {
    return new SubscribeFragmentMembersInjector2(parentInjector, dataProvider, toolsProvider);
  }
}
