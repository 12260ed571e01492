/*
 * Sets the field-injected dependencies of AndroidApplication, running the Application supertype
 * injector before assigning languageManager; instances come from create.
 */
package com.teltevan.gundem;

import android.app.Application;

import com.teltevan.gundem.tools.LanguageManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects AndroidApplication: the parent injector first, then its LanguageManager.
 */
public final class ApplicationMembersInjector implements MembersInjector<AndroidApplication> {
  private final MembersInjector<Application> supertypeInjector;

  private final Provider<LanguageManager> languageManagerProvider;

  public ApplicationMembersInjector(MembersInjector<Application> supertypeInjector,
      Provider<LanguageManager> languageManagerProvider) {
    // Java assertions are off unless enabled, so without them a null argument is stored as is and
    // these checks do nothing.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert languageManagerProvider != null;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked anew on each injection; whether that gives a shared object depends on
    // the provider passed in.
    instance.languageManager = languageManagerProvider.get();
  }

  public static MembersInjector<AndroidApplication> create(
      MembersInjector<Application> supertypeInjector,
      Provider<LanguageManager> languageManagerProvider) {
    return new ApplicationMembersInjector(supertypeInjector, languageManagerProvider);
  }
}
