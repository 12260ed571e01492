/*
 * Wires the three source pages from one ServiceModule and the AppComponent's providers. Four
 * request providers are built from that module. The account-id request feeds both SourcePresenter
 * and MediaHomePresenter, the sub-source request feeds both SourcePresenter and
 * SourceSubscriptionPresenter, and the value and list-page requests each feed one presenter. Each
 * presenter provider then goes into one injector, for MediaIndexActivity, SourceActivity or
 * SourceListFragment, and all three are built in one initialize call, so every page injected by
 * the same component sees the same module.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.AccountIdRequestFactory;
import com.teltevan.gundem.di.factory.ListPageRequestFactory;
import com.teltevan.gundem.di.factory.ServiceModule;
import com.teltevan.gundem.di.factory.SubSourceRequestFactory;
import com.teltevan.gundem.di.factory.ValueRequestFactory;
import com.teltevan.gundem.presenter.MediaHomePresenter;
import com.teltevan.gundem.presenter.MediaHomePresenterFactory;
import com.teltevan.gundem.presenter.SourcePresenter;
import com.teltevan.gundem.presenter.SourcePresenterFactory;
import com.teltevan.gundem.presenter.SourceSubscriptionPresenter;
import com.teltevan.gundem.presenter.SourceSubscriptionPresenterFactory;
import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.request.ListPageRequest;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.ValueRequest;
import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.activity.MediaIndexActivityMembersInjector;
import com.teltevan.gundem.view.activity.SourceActivity;
import com.teltevan.gundem.view.activity.SourceActivityInjector;
import com.teltevan.gundem.view.fragment.SourceListFragment;
import com.teltevan.gundem.view.fragment.SourceListFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * SourceComponent built on the AppComponent and a ServiceModule. The list-page and account-id
 * requests carry the module's source id. Nothing is scoped here.
 */
public final class DaggerSourceComponent implements SourceComponent {
  /**
   * The three injector fields are written only in initialize and read only by the matching inject
   * method.
   */
  private MembersInjector<MediaIndexActivity> mediaIndexActivityInjector;

  private MembersInjector<SourceActivity> sourceActivityInjector;

  private MembersInjector<SourceListFragment> sourceListFragmentInjector;

  /**
   * The assert checks builder only when assertions are enabled; build() passes this, so it is
   * never null on that path.
   */
  private DaggerSourceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // The account-id and sub-source providers are declared first because two later presenters
    // reuse them; each of the four request factories takes the module followed by DataRepository,
    // TaskExecutor and SchedulerProvider.
    Provider<AccountIdRequest> accountIdRequestProvider = AccountIdRequestFactory.create(builder.serviceModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<SubSourceRequest> subSourceRequestProvider = SubSourceRequestFactory.create(builder.serviceModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<SourcePresenter> sourcePresenterProvider = SourcePresenterFactory.create(accountIdRequestProvider, subSourceRequestProvider);
    this.mediaIndexActivityInjector = MediaIndexActivityMembersInjector.create(app.baseActivityInjector, sourcePresenterProvider);

    Provider<ValueRequest> valueRequestProvider = ValueRequestFactory.create(builder.serviceModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<SourceSubscriptionPresenter> sourceSubscriptionPresenterProvider = SourceSubscriptionPresenterFactory.create(valueRequestProvider, subSourceRequestProvider);
    this.sourceActivityInjector = SourceActivityInjector.create(app.baseActivityInjector, sourceSubscriptionPresenterProvider);

    Provider<ListPageRequest> listPageRequestProvider = ListPageRequestFactory.create(builder.serviceModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<MediaHomePresenter> mediaHomePresenterProvider = MediaHomePresenterFactory.create(listPageRequestProvider, accountIdRequestProvider);
    // The fragment injector builds on baseFragmentInjector rather than baseActivityInjector, and
    // its arguments put the event tracker before the presenter provider.
    this.sourceListFragmentInjector = SourceListFragmentMembersInjector.create(app.baseFragmentInjector, app.eventTrackerProvider, mediaHomePresenterProvider);
  }

  @Override
  public void inject(MediaIndexActivity mediaIndexActivity) {
    mediaIndexActivityInjector.injectMembers(mediaIndexActivity);
  }

  @Override
  public void inject(SourceActivity sourceActivity) {
    sourceActivityInjector.injectMembers(sourceActivity);
  }

  @Override
  public void inject(SourceListFragment sourceListFragment) {
    sourceListFragmentInjector.injectMembers(sourceListFragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * Unlike the other screen components, no default module is created here: build() throws
     * IllegalStateException unless both serviceModule and applicationComponent were set.
     */
    public SourceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSourceComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; a second call replaces the earlier module, and
     * only the one held when build() runs is wired in.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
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
