/*
 * Fills the injected fields of the settings fragment. The preference fragment's injector runs
 * first, then three fields are set from three providers.
 */
package com.teltevan.gundem.view.fragment;

import android.preference.PreferenceFragment;

import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingsPreferenceFragment> {
    private final MembersInjector<PreferenceFragment> superMembersInjector;

    /**
     * Supplies the VersionUpdater stored in cachePresenter. Likewise, toolsProvider fills
     * cacheHelper with an EventTracker, and loggerProvider fills themeManager with a
     * LanguageManager.
     */
    private final Provider<VersionUpdater> cacheProvider;

    private final Provider<EventTracker> toolsProvider;

    private final Provider<LanguageManager> loggerProvider;

    public SettingFragmentMembersInjector(
            MembersInjector<PreferenceFragment> superMembersInjector,
            Provider<VersionUpdater> cacheProvider,
            Provider<EventTracker> toolsProvider,
            Provider<LanguageManager> loggerProvider) {
        // These null checks run only when assertions are enabled; otherwise each provider is
        // stored as given.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert toolsProvider != null;
        this.toolsProvider = toolsProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(SettingsPreferenceFragment instance) {
        // A null target fails with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields go in first, so this class's own three fields are set only after the
        // superclass injector has finished.
        superMembersInjector.injectMembers(instance);
        instance.cachePresenter = cacheProvider.get();
        instance.cacheHelper = toolsProvider.get();
        instance.themeManager = loggerProvider.get();
    }

    public static MembersInjector<SettingsPreferenceFragment> create(
            MembersInjector<PreferenceFragment> superMembersInjector,
            Provider<VersionUpdater> cacheProvider,
            Provider<EventTracker> toolsProvider,
            Provider<LanguageManager> loggerProvider) {
        // Static factory that passes its four arguments unchanged to the constructor.
        return new SettingFragmentMembersInjector(
                superMembersInjector, cacheProvider, toolsProvider, loggerProvider);
    }
}
