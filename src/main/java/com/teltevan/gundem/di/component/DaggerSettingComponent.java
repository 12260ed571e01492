/*
 * Wires the settings screens. A LatestVersionRequest provider built from the SettingModule is
 * injected into each VersionUpdater, and one VersionUpdater provider is shared by the
 * SettingActivity injector and the SettingsPreferenceFragment injector. The activity also receives
 * the app's event tracker, and the fragment receives the event tracker plus the language manager.
 * Both injectors are built together in initialize, so either inject method can be called in any
 * order once build() has returned.
 */
package com.teltevan.gundem.di.component;

import android.preference.PreferenceFragment;

import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.di.factory.LatestVersionRequestFactory;
import com.teltevan.gundem.di.factory.SettingModule;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.presenter.VersionUpdaterFactory;
import com.teltevan.gundem.presenter.VersionUpdaterMembersInjector;
import com.teltevan.gundem.request.LatestVersionRequest;
import com.teltevan.gundem.view.activity.SettingActivity;
import com.teltevan.gundem.view.activity.SettingActivityInjector;
import com.teltevan.gundem.view.fragment.SettingFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.SettingsPreferenceFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * SettingComponent built on the AppComponent; the version check's request comes from the
 * SettingModule.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Both injector fields are assigned only in initialize, which the private constructor always
   * runs, and each is read only by its matching inject method.
   */
  private MembersInjector<SettingActivity> settingActivityInjector;

  private MembersInjector<SettingsPreferenceFragment> settingsPreferenceFragmentInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // The DataRepository-first argument order here matches
    // SettingModule.provideLatestVersionRequest, unlike the TaskExecutor-first order of the search
    // request.
    Provider<LatestVersionRequest> latestVersionRequestProvider = LatestVersionRequestFactory.create(builder.settingModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    MembersInjector<VersionUpdater> versionUpdaterInjector = VersionUpdaterMembersInjector.create(latestVersionRequestProvider);
    // versionUpdaterProvider is handed to both injectors below, so the activity and the fragment
    // draw from the same provider rather than from two separate wirings.
    Provider<VersionUpdater> versionUpdaterProvider = VersionUpdaterFactory.create(versionUpdaterInjector);
    this.settingActivityInjector = SettingActivityInjector.create(app.baseActivityInjector, versionUpdaterProvider, app.eventTrackerProvider);
    // PreferenceFragment is not one of the app's classes, so nothing is injected for the parent.
    this.settingsPreferenceFragmentInjector = SettingFragmentMembersInjector.create(MembersInjectors.<PreferenceFragment>noOp(), versionUpdaterProvider, app.eventTrackerProvider, app.languageManagerProvider);
  }

  /**
   * Delegates to the injector built in initialize; the argument is passed straight through to it
   * unchecked.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(SettingsPreferenceFragment settingsPreferenceFragment) {
    settingsPreferenceFragmentInjector.injectMembers(settingsPreferenceFragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ActivityModule activityModule;

    private SettingModule settingModule;

    private Builder() {
    }

    /**
     * Needs activityModule and applicationComponent set, else IllegalStateException; without a
     * settingModule(...) call a new SettingModule is used.
     */
    public SettingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Null throws NullPointerException at once; a non-null module replaces the default that
     * build() would otherwise create.
     */
    public Builder settingModule(SettingModule settingModule) {
      if (settingModule == null) {
        throw new NullPointerException("settingModule");
      }
      this.settingModule = settingModule;
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
