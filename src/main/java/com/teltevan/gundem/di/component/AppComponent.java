/*
 * Declares the application-wide injection graph in two halves: inject overloads that fill the
 * fields of the app, its screens and services, and provision getters that hand out single
 * dependencies. AppComponentProviders wraps a subset of the getters as factories for components
 * built on top of this one, and its two injectors call the BaseActivity and BaseFragment
 * overloads.
 */
package com.teltevan.gundem.di.component;

import android.content.Context;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.service.DataInitService;
import com.teltevan.gundem.service.LocalPushService;
import com.teltevan.gundem.service.WidgetDataService;
import com.teltevan.gundem.service.gcm.NotificationStatisticsService;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.kms.service.AgentService;
import com.teltevan.gundem.tools.kms.service.AgentSynchronizeService;
import com.teltevan.gundem.view.activity.BaseActivity;
import com.teltevan.gundem.view.activity.CitySelectActivity;
import com.teltevan.gundem.view.activity.CustomActivity;
import com.teltevan.gundem.view.activity.LiveActivity;
import com.teltevan.gundem.view.activity.LoginActivity;
import com.teltevan.gundem.view.activity.MainActivity;
import com.teltevan.gundem.view.activity.UserInfoSettingActivity;
import com.teltevan.gundem.view.activity.UserPageActivity;
import com.teltevan.gundem.view.activity.WeatherActivity;
import com.teltevan.gundem.view.activity.WelcomeActivity;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.fragment.InitSettingsFragment;
import com.teltevan.gundem.view.model.LoginModel;

/**
 * The application-wide component, built once by AndroidApplication. Screens and services inject
 * themselves through the inject overloads; the getters are what the per-screen components read.
 */
public interface AppComponent {
  /**
   * AndroidApplication.onCreate calls this right after building the component, so languageManager
   * is set before the skin, fonts and image loader are set up.
   */
  void inject(AndroidApplication androidApplication);

  /**
   * Member injection follows the static parameter type: an object passed as BaseActivity only gets
   * the fields BaseActivity and its supertypes declare, so a subclass with its own fields needs
   * its own overload.
   */
  void inject(BaseActivity baseActivity);

  void inject(WelcomeActivity welcomeActivity);

  void inject(MainActivity mainActivity);

  void inject(LiveActivity liveActivity);

  void inject(LoginActivity loginActivity);

  void inject(CitySelectActivity citySelectActivity);

  void inject(WeatherActivity weatherActivity);

  void inject(CustomActivity customActivity);

  /**
   * The same rule holds for fragments passed as BaseFragment.
   */
  void inject(BaseFragment baseFragment);

  void inject(UserPageActivity userPageActivity);

  void inject(DataInitService dataInitService);

  void inject(LocalPushService localPushService);

  void inject(AgentSynchronizeService agentSynchronizeService);

  void inject(WidgetDataService widgetDataService);

  void inject(AgentService agentService);

  void inject(NotificationStatisticsService notificationStatisticsService);

  void inject(InitSettingsFragment initSettingsFragment);

  void inject(UserInfoSettingActivity userInfoSettingActivity);

  /**
   * These getters may not return null: AppComponentProviders throws NullPointerException when one
   * does.
   */
  Context getContext();

  TaskExecutor getTaskExecutor();

  SchedulerProvider getSchedulerProvider();

  DataRepository getDataRepository();

  /**
   * AppComponentProviders wraps no factory for this getter, nor for database and getUpdateRequest.
   */
  IntentNavigator getIntentNavigator();

  NewsDbHelper database();

  LoginModel getLoginModel();

  UpdateRequest getUpdateRequest();

  EventTracker getEventTracker();

  LanguageManager getLanguageManager();

  BackupUrlControl getBackupUrlControl();
}
