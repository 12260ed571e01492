/*
 * Builds the application-wide objects once, when the module is constructed, and returns those same
 * instances from its getters for the life of the module. The database helpers, language manager,
 * CommonParam, LoginModel and BackupUrlControl are all created from the application, while
 * createIntentNavigator makes a new navigator per call. The three provide methods take a concrete
 * implementation and return it unchanged as its interface type.
 */
package com.teltevan.gundem.di.factory;

import android.content.Context;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.DefaultSchedulerProvider;
import com.teltevan.gundem.datamodel.actions.DataRepositoryImpl;
import com.teltevan.gundem.datamodel.db.ChannelDbHelper;
import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.datamodel.db.WeatherDbHelper;
import com.teltevan.gundem.datamodel.executor.TaskExecutorImpl;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.view.model.LoginModel;

public class AppModule {
  private final AndroidApplication application;
  private ChannelDbHelper dbHelper;
  private NewsDbHelper newsDbHelper;
  private WeatherDbHelper weatherDbHelper;
  private CityDbHelper cityDbHelper;
  private LanguageManager languageManager;
  private CommonParam commonParam;
  private LoginModel loginModel;
  private BackupUrlControl networkManager;

  /**
   * Every field is assigned only here, so each getter returns the object built at this moment.
   */
  public AppModule(AndroidApplication application) {
    this.application = application;
    dbHelper = new ChannelDbHelper(this.application);
    newsDbHelper = new NewsDbHelper(application);
    weatherDbHelper = new WeatherDbHelper(application);
    cityDbHelper = new CityDbHelper(application);
    languageManager = new LanguageManager(application);
    commonParam = new CommonParam(application);
    loginModel = new LoginModel(application);
    // Must follow the LoginModel creation: CommonParam receives the user id and auth type read
    // from loginModel now, and this class does not copy them again if they change later.
    commonParam.setUser_id(loginModel.getId());
    commonParam.setAuth_type(loginModel.getAuth_type());
    networkManager = new BackupUrlControl(application);
  }

  LanguageManager getLanguageManager() {
    return languageManager;
  }

  CommonParam getCommonParam() {
    return commonParam;
  }

  LoginModel getLoginModel() {
    return loginModel;
  }

  Context getContext() {
    return this.application;
  }

  /**
   * Unlike the other getters, returns a new IntentNavigator on each call rather than a stored one.
   */
  IntentNavigator createIntentNavigator() {
    return new IntentNavigator();
  }

  NewsDbHelper getNewsDbHelper() {
    return newsDbHelper;
  }

  ChannelDbHelper getDbHelper() {
    return dbHelper;
  }

  WeatherDbHelper getWeatherDbHelper() {
    return weatherDbHelper;
  }

  CityDbHelper getCityDbHelper() {
    return cityDbHelper;
  }

  /**
   * Passes the given implementation through unchanged so it can be supplied wherever a
   * TaskExecutor is asked for; the two methods below follow the same pattern.
   */
  TaskExecutor provideTaskExecutor(TaskExecutorImpl executor) {
    return executor;
  }

  SchedulerProvider provideSchedulerProvider(DefaultSchedulerProvider schedulerProvider) {
    return schedulerProvider;
  }

  DataRepository provideDataRepository(DataRepositoryImpl dataRepository) {
    return dataRepository;
  }

  BackupUrlControl getNetworkManager() { return networkManager; }
}
