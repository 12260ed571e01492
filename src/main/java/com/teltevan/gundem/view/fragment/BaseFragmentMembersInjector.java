/*
 * Fills a BaseFragment's injected fields in a fixed order: the Fragment-level injector runs first,
 * then component and languageManager are each set from a provider call made on every injectMembers
 * call.
 */
package com.teltevan.gundem.view.fragment;

import android.support.v4.app.Fragment;

import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.tools.LanguageManager;

/**
 * Sets component and languageManager on a BaseFragment. component receives the IntentNavigator and
 * languageManager the LanguageManager.
 */
public final class BaseFragmentMembersInjector implements dagger.MembersInjector<BaseFragment> {
  private final dagger.MembersInjector<Fragment> parentInjector;
  private final javax.inject.Provider<IntentNavigator> dataProvider;
  private final javax.inject.Provider<com.teltevan.gundem.tools.LanguageManager> toolsProvider;

  public BaseFragmentMembersInjector(dagger.MembersInjector<Fragment> parentInjector,
      javax.inject.Provider<IntentNavigator> dataProvider,
      javax.inject.Provider<LanguageManager> toolsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is
    // accepted here and fails later, inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection runs first, so the Fragment's own members are set before the BaseFragment
    // fields.
    parentInjector.injectMembers(instance);
    instance.component = dataProvider.get();
    instance.languageManager = toolsProvider.get();
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static dagger.MembersInjector<BaseFragment> create(dagger.MembersInjector<Fragment> parentInjector,
      javax.inject.Provider<IntentNavigator> dataProvider,
      javax.inject.Provider<LanguageManager> toolsProvider) {
    return new BaseFragmentMembersInjector(parentInjector, dataProvider, toolsProvider);
  }
}
