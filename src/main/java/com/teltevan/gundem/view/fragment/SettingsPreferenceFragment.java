/*
 * Settings screen built from R.xml.pref_settings and stored in the private preferences file named
 * by PrefsUtil.prefsName. onCreate loads the XML. onCreateView then injects dependencies through a
 * Dagger component and looks up preferences by their resource keys. It attaches listeners, lets
 * the base class build the list, and restyles the dividers for the current skin. Each onStart
 * recomputes the cache size and the update badge, and onDestroyView detaches the listeners and the
 * presenter. Results from the cache work come back through the SaveView callbacks, which set the
 * clear-cache summary.
 */
package com.teltevan.gundem.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.DaggerSettingComponent;
import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.di.factory.SettingModule;
import com.teltevan.gundem.presenter.CacheCleaner;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.contract.SaveView;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.widget.KpCheckBoxPreference;
import com.teltevan.gundem.widget.KpListPreference;
import com.teltevan.gundem.widget.KpNormalPreference;
import com.teltevan.gundem.widget.PreferenceClickListener;

/**
 * 设置界面的 Fragment
 */
public class SettingsPreferenceFragment extends PreferenceFragment implements SaveView {

    /**
     * Replaced with a new CacheCleaner on every onStart, built with this fragment as its view.
     */
    CacheCleaner updatePresenter;
    /**
     * It is given the activity right after the component's inject call, and onDestroyView pairs
     * that with detach().
     */
    VersionUpdater cachePresenter;
    /**
     * While this is null, onConfigurationChanged skips reapplying the locale.
     */
    LanguageManager themeManager;
    EventTracker cacheHelper;

    /**
     * Keys are read from string resources in initPreferences. If the theme, cache, feedback or
     * update key is missing from pref_settings, findPreference returns null and the next call on
     * that preference throws NullPointerException.
     */
    String themeModeKey;
    String pushSwitchKey;
    String offlineSwitchKey;
    String autoPlaySwitchKey;
    String cacheKey;
    String feedbackKey;
    String updateKey;

    private KpListPreference themePreference;
    private KpCheckBoxPreference pushPreference;
    private KpCheckBoxPreference offlineCachePreference;
    private KpCheckBoxPreference autoPlayPreference;
    private KpNormalPreference cachePreference;
    private KpNormalPreference feedbackPreference;
    private KpNormalPreference updatePreference;

    /**
     * hideSaving acts only when this dialog is set and currently showing.
     */
    ProgressDialog progressDialog;
    
    /**
     * Set in injectDependencies and used later as the Context for prefs, package info and the
     * cache cleaner. onStart relies on onCreateView having run first, which the fragment lifecycle
     * ensures.
     */
    AndroidApplication application;
    
    /**
     * Both listeners are created with the fragment, handed to preferences in initPreferences, and
     * cleared from them in onDestroyView.
     */
    private Preference.OnPreferenceChangeListener preferenceChangeListener = new SettingPreferenceChangeListener(this);
    private PreferenceClickListener preferenceClickListener = new NormalPreferenceClickListener(this);
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode and name must be set before addPreferencesFromResource, so the preferences use
        // PrefsUtil's private file rather than the default one.
        getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);
        getPreferenceManager().setSharedPreferencesName(PrefsUtil.prefsName);
        addPreferencesFromResource(R.xml.pref_settings);
    }

    private void injectDependencies() {
        // getActivity() is non-null here because this only runs from onCreateView.
        application = ((AndroidApplication) getActivity().getApplication());

        // The component combines the app-wide component with activity and settings modules, then
        // fills this fragment's injected fields.
        DaggerSettingComponent.builder()
                .applicationComponent(application.getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .settingModule(new SettingModule())
                .build()
                .inject(this);
        cachePresenter.setActivity(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These run on every view creation, so a recreated view gets fresh lookups and the
        // listeners that onDestroyView removed.
        injectDependencies();
        initPreferences();
        
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base view may be null; when it exists, it is expected to contain android.R.id.list.
        if(null != view){
            ListView listView = (ListView)view.findViewById(android.R.id.list);
            // appVersionCode 0 selects the day divider; any other value selects the night one.
            if (AndroidApplication.appVersionCode == 0) {
                listView.setDivider(getResources().getDrawable(R.drawable.pref_list_divider));
            } else {
                listView.setDivider(getResources().getDrawable(R.drawable.pref_list_divider_night));
            }
            // The height comes from a dimension resource in pixels for the device density, and
            // zero padding lets the list span the full width.
            listView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.pref_list_divider_height));
            listView.setPadding(0, 0, 0, 0);
        }
        
        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
        // Before onCreateView injects it, themeManager is null, so an early configuration change
        // only reaches the base class.
        if (themeManager != null) {
            themeManager.applyLocale();
            Logger.info("SettingActivity", "onConfigChanged --PrefFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, the cache size and update badge refresh whenever the
        // screen returns.
        setupUpdateCheck();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These listeners are removed here and set again by initPreferences on the next
        // onCreateView.
        themePreference.onActivityDestroy();
        if (null != preferenceClickListener) {
            cachePreference.setListener(null);
            feedbackPreference.setListener(null);
            updatePreference.setListener(null);
        }
        themePreference.setOnPreferenceChangeListener(null);
        cachePresenter.detach();
        ButterKnife.unbind(this);
    }

    private void setupUpdateCheck() {
        // A new CacheCleaner is built on each call, with this fragment as its view and the
        // application as its context.
        updatePresenter = new CacheCleaner(this, application);
        updatePresenter.calculateCacheSize();
        updateVersionPreference();
    }

    private void updateVersionPreference() {
        // A stored 0 means no newer version is known, and it keeps the badge hidden.
        int netVersion = PrefsUtil.getInt(application, getString(R.string.pref_key_latest_version), 0);
        int version = 0;
        try {
            // If the package lookup fails, version stays 0, so any stored netVersion above 0 shows
            // the badge.
            version = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, stored 12 with installed 10 shows the icon; stored 10 with installed 10, or
        // a stored 0, hides it.
        if(netVersion != 0 && netVersion > version){
            updatePreference.setIconVisible(true);
        }else {
            updatePreference.setIconVisible(false);
        }
    }

    private void initPreferences(){
        themeModeKey = getString(R.string.pref_key_theme_mode);
        pushSwitchKey = getString(R.string.pref_key_push_switch);
        offlineSwitchKey = getString(R.string.pref_key_offline_switch);
        autoPlaySwitchKey = getString(R.string.pref_key_auto_play);
        cacheKey = getString(R.string.pref_key_clear_cache);
        feedbackKey = getString(R.string.pref_key_feedback);
        updateKey = getString(R.string.pref_key_update);
        PreferenceScreen root = getPreferenceScreen();

        Logger.info("SettingActivity", "preference Count" + root.getPreferenceCount());

        /**绑定控件*/
        themePreference = (KpListPreference) root.findPreference(themeModeKey);
        themePreference.setDialogTitle((CharSequence) getString(R.string.pref_theme_mode_title));
        pushPreference = (KpCheckBoxPreference) root.findPreference(pushSwitchKey);
        offlineCachePreference = (KpCheckBoxPreference) root.findPreference(offlineSwitchKey);
        autoPlayPreference = (KpCheckBoxPreference) root.findPreference(autoPlaySwitchKey);
        cachePreference = (KpNormalPreference) root.findPreference(cacheKey);
        feedbackPreference = (KpNormalPreference) root.findPreference(feedbackKey);
        updatePreference = (KpNormalPreference) root.findPreference(updateKey);
        /**绑定preference和value*/
        bindPreference(themePreference);
        // Only the theme list goes through bindPreference; these three plain preferences share one
        // click-listener instance instead.
        feedbackPreference.setListener(preferenceClickListener);
        cachePreference.setListener(preferenceClickListener);
        updatePreference.setListener(preferenceClickListener);
    }

    private void bindPreference(final Preference preference) {
        // The listener is attached first, then called once by hand with the current value, so the
        // preference shows its starting state without a real change.
        preference.setOnPreferenceChangeListener(preferenceChangeListener);
        if (preference instanceof  KpListPreference){
            // The list shows the skin in use, which the drawer's night mode switch may have changed.
            preferenceChangeListener.onPreferenceChange(preference, AndroidApplication.appVersionCode);
        }
        else if (preference instanceof KpCheckBoxPreference){
            // Check boxes read their value from this fragment's private preferences file,
            // defaulting to false.
            preferenceChangeListener.onPreferenceChange(preference,getPreferenceManager()
                    .getSharedPreferences()
                    .getBoolean(preference.getKey(), false));
        }
        else if (preference instanceof  KpNormalPreference){
            // Plain preferences read from the default shared preferences instead of the private
            // file set in onCreate, also defaulting to false.
            preferenceChangeListener.onPreferenceChange(preference,PreferenceManager
                    .getDefaultSharedPreferences(preference.getContext())
                    .getBoolean(preference.getKey(), false));
        }
        else {
            // Any other preference type is only logged; it keeps the change listener attached
            // above.
            Logger.error("Pref","Error");
        }
    }

    @Override
    public void showSaving() {
    }

    @Override
    public void hideSaving() {
        // Dismissing the dialog resets the summary to "0.00B", the text for an emptied cache.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            cachePreference.setSummary("0.00B");
        }
    }

    @Override
    public void showSaveResult(String result) {
        Logger.info("SettingActivity", "缓存更新成功");
        // The presenter's result string becomes the clear-cache summary unchanged.
        cachePreference.setSummary(result);
    }

    /**
     * This screen leaves these SaveView states empty, so error, empty and loading show nothing
     * here.
     */
    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
