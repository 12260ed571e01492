/*
 * Dagger members injector for BaseActivity. It runs the AppCompatActivity injector first, then
 * fills three fields from providers, asking each provider for a value on every injectMembers call.
 * The static create factory builds it from the same four dependencies.
 */
package com.teltevan.gundem.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final MembersInjector<android.support.v7.app.AppCompatActivity> superInjector;
  private final Provider<IntentNavigator> navigatorProvider;
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LanguageManager> languageManagerProvider;


  public BaseActivityMembersInjector(MembersInjector<android.support.v7.app.AppCompatActivity> superInjector,
      Provider<IntentNavigator> navigatorProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LanguageManager> appManagerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert appManagerProvider != null;
    this.languageManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance fails fast with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the fields below are set after the base injector runs.
    superInjector.injectMembers(instance);
    // dataSource receives the IntentNavigator and initializer receives the LanguageManager.
    instance.dataSource = navigatorProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
    instance.initializer = languageManagerProvider.get();

  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<android.support.v7.app.AppCompatActivity> superInjector,
      Provider<IntentNavigator> navigatorProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<LanguageManager> appManagerProvider) {
    return new BaseActivityMembersInjector(superInjector, navigatorProvider, eventTrackerProvider, appManagerProvider);
  }
}
