/*
 * Turns each needed AppComponent getter into a Factory by wrapping it in an anonymous class that
 * calls the getter on demand and passes the result through checked. The constructor only builds
 * these wrappers and calls no getter, so creating the object does not touch the component's
 * bindings.
 */
package com.teltevan.gundem.di.component;

import android.content.Context;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.view.activity.BaseActivity;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * What the screen components take from the AppComponent they are built on: one provider per
 * getter they read, and the BaseActivity and BaseFragment injectors, which run the app component's
 * own inject methods. Every get() asks the app component again, so scoping stays there.
 */
final class AppComponentProviders {
  /**
   * All fields are set once in the constructor and read only by classes in this package.
   */
  final Factory<Context> contextProvider;

  final Factory<DataRepository> dataRepositoryProvider;

  final Factory<TaskExecutor> taskExecutorProvider;

  final Factory<SchedulerProvider> schedulerProviderProvider;

  final Factory<LoginModel> loginModelProvider;

  final Factory<EventTracker> eventTrackerProvider;

  final Factory<LanguageManager> languageManagerProvider;

  final Factory<BackupUrlControl> backupUrlControlProvider;

  final MembersInjector<BaseActivity> baseActivityInjector;

  final MembersInjector<BaseFragment> baseFragmentInjector;

  /**
   * appComponent is final so the anonymous classes can capture it; each wrapper keeps a reference
   * to it for its whole life.
   */
  AppComponentProviders(final AppComponent appComponent) {
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        // Example: if getContext() returns null, get() throws NullPointerException here instead of
        // handing null to the screen.
        return checked(appComponent.getContext());
      }
    };
    this.dataRepositoryProvider = new Factory<DataRepository>() {
      @Override
      public DataRepository get() {
        return checked(appComponent.getDataRepository());
      }
    };
    this.taskExecutorProvider = new Factory<TaskExecutor>() {
      @Override
      public TaskExecutor get() {
        return checked(appComponent.getTaskExecutor());
      }
    };
    this.schedulerProviderProvider = new Factory<SchedulerProvider>() {
      @Override
      public SchedulerProvider get() {
        return checked(appComponent.getSchedulerProvider());
      }
    };
    this.loginModelProvider = new Factory<LoginModel>() {
      @Override
      public LoginModel get() {
        return checked(appComponent.getLoginModel());
      }
    };
    this.eventTrackerProvider = new Factory<EventTracker>() {
      @Override
      public EventTracker get() {
        return checked(appComponent.getEventTracker());
      }
    };
    this.languageManagerProvider = new Factory<LanguageManager>() {
      @Override
      public LanguageManager get() {
        return checked(appComponent.getLanguageManager());
      }
    };
    this.backupUrlControlProvider = new Factory<BackupUrlControl>() {
      @Override
      public BackupUrlControl get() {
        return checked(appComponent.getBackupUrlControl());
      }
    };
    this.baseActivityInjector = new MembersInjector<BaseActivity>() {
      @Override
      public void injectMembers(BaseActivity instance) {
        // Java picks the overload at compile time from the static type, so this always calls
        // inject(BaseActivity): a subclass passed here gets only the fields declared on
        // BaseActivity and above.
        appComponent.inject(instance);
      }
    };
    this.baseFragmentInjector = new MembersInjector<BaseFragment>() {
      @Override
      public void injectMembers(BaseFragment instance) {
        // Likewise only the fields of BaseFragment and its supertypes are filled for any fragment
        // passed here.
        appComponent.inject(instance);
      }
    };
  }

  /**
   * The generic signature lets one helper serve every factory above.
   */
  private static <T> T checked(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
