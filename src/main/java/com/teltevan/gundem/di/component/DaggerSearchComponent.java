/*
 * Wires the search screen. The AppComponent's providers feed a StringIntRequest provider built
 * from the SearchModule, and that provider is injected into each TopicPresenter. The presenter
 * provider plus the base-activity injector make up the SearchActivity injector. The graph is built
 * once per component in initialize, and each inject call only reuses it; instances come only from
 * builder() followed by build().
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.di.factory.SearchModule;
import com.teltevan.gundem.di.factory.StringIntRequestFactory;
import com.teltevan.gundem.presenter.TopicPresenter;
import com.teltevan.gundem.presenter.TopicPresenterFactory;
import com.teltevan.gundem.presenter.TopicPresenterMembersInjector;
import com.teltevan.gundem.request.StringIntRequest;
import com.teltevan.gundem.view.activity.SearchActivity;
import com.teltevan.gundem.view.activity.SearchActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * SearchComponent built on the AppComponent; the search request comes from the SearchModule.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private MembersInjector<SearchActivity> searchActivityInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // Unlike the other request factories called in these components, this one takes TaskExecutor,
    // SchedulerProvider, then DataRepository, matching the parameter order of
    // SearchModule.provideStringIntRequest.
    Provider<StringIntRequest> stringIntRequestProvider = StringIntRequestFactory.create(builder.searchModule, app.taskExecutorProvider, app.schedulerProviderProvider, app.dataRepositoryProvider);
    // The request reaches the presenter through this members injector, which the factory on the
    // next line takes as its only argument, so it must be built first.
    MembersInjector<TopicPresenter> topicPresenterInjector = TopicPresenterMembersInjector.create(stringIntRequestProvider);
    Provider<TopicPresenter> topicPresenterProvider = TopicPresenterFactory.create(topicPresenterInjector);
    this.searchActivityInjector = SearchActivityMembersInjector.create(app.baseActivityInjector, topicPresenterProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ActivityModule activityModule;

    private SearchModule searchModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when activityModule or applicationComponent is unset; a missing
     * SearchModule is replaced by a new one instead.
     */
    public SearchComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Rejects null right away with NullPointerException, so a bad argument fails at the call site
     * instead of later in build().
     */
    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.searchModule = searchModule;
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
