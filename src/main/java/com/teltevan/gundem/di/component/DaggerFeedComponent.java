/*
 * Wires the news feed fragment. initialize builds eight request providers from the AppComponent's
 * repository, executor and scheduler providers, three of them also from the ParamModule. All eight
 * go to the NewsListPresenter's members injector together with the login model and backup URL
 * control providers. The presenter's factory adds the context provider, and the FeedFragment
 * injector pairs that presenter provider with the base fragment injector and event tracker. The
 * single injector field is filled during construction and reused by every inject call.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.MultiParamRequestFactory;
import com.teltevan.gundem.di.factory.PagedRangeRequestFactory;
import com.teltevan.gundem.di.factory.ParamModule;
import com.teltevan.gundem.di.factory.LoadMoreNewsRequestFactory;
import com.teltevan.gundem.presenter.NewsListPresenter;
import com.teltevan.gundem.presenter.NewsPresenterFactory2;
import com.teltevan.gundem.presenter.NewsPresenterMembersInjector2;
import com.teltevan.gundem.request.HotListRequest;
import com.teltevan.gundem.request.HotListRequestFactory;
import com.teltevan.gundem.request.IndexRangeRequest;
import com.teltevan.gundem.request.IndexRangeRequestFactory;
import com.teltevan.gundem.request.LookupRequest;
import com.teltevan.gundem.request.LookupRequestFactory;
import com.teltevan.gundem.request.MultiParamRequest;
import com.teltevan.gundem.request.NameRequest;
import com.teltevan.gundem.request.NameRequestFactory;
import com.teltevan.gundem.request.PagedRangeRequest;
import com.teltevan.gundem.request.LoadMoreNewsRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.request.UpdateRequestFactory;
import com.teltevan.gundem.view.fragment.FeedFragment;
import com.teltevan.gundem.view.fragment.FeedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * FeedComponent built on the AppComponent and a ParamModule. The three paged requests carry the
 * module's channel id. Nothing is scoped here.
 */
public final class DaggerFeedComponent implements FeedComponent {
  /**
   * Assigned once in initialize; inject only delegates to it.
   */
  private MembersInjector<FeedFragment> feedFragmentInjector;

  private DaggerFeedComponent(Builder builder) {
    // Only build() calls this constructor, passing itself, so the builder is never null. The
    // assert is checked only when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the parent component; its fields supply every shared provider used below, including
    // the context and backup URL control providers.
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // These three factories take the ParamModule where the others take a noOp injector, so only
    // these requests see the module's channel id.
    Provider<PagedRangeRequest> pagedRangeRequestProvider = PagedRangeRequestFactory.create(builder.paramModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<MultiParamRequest> multiParamRequestProvider = MultiParamRequestFactory.create(builder.paramModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<LoadMoreNewsRequest> loadMoreNewsRequestProvider = LoadMoreNewsRequestFactory.create(builder.paramModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // The remaining five requests get no field injection. They depend only on the shared
    // repository, executor and scheduler providers.
    Provider<UpdateRequest> updateRequestProvider = UpdateRequestFactory.create(MembersInjectors.<UpdateRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<NameRequest> nameRequestProvider = NameRequestFactory.create(MembersInjectors.<NameRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<LookupRequest> lookupRequestProvider = LookupRequestFactory.create(MembersInjectors.<LookupRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<HotListRequest> hotListRequestProvider = HotListRequestFactory.create(MembersInjectors.<HotListRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<IndexRangeRequest> indexRangeRequestProvider = IndexRangeRequestFactory.create(MembersInjectors.<IndexRangeRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // Ten providers are passed positionally in the order the injector's create declares. The three
    // ParamModule-bound requests come first, then the five plain requests, and finally the
    // app-level login model and backup URL control providers.
    MembersInjector<NewsListPresenter> newsListPresenterInjector = NewsPresenterMembersInjector2.create(pagedRangeRequestProvider, multiParamRequestProvider, loadMoreNewsRequestProvider, updateRequestProvider, nameRequestProvider, lookupRequestProvider, hotListRequestProvider, indexRangeRequestProvider, app.loginModelProvider, app.backupUrlControlProvider);
    // Unlike the request factories, the presenter factory takes the app's context provider
    // alongside the members injector.
    Provider<NewsListPresenter> newsListPresenterProvider = NewsPresenterFactory2.create(newsListPresenterInjector, app.contextProvider);
    // Only this injector reads newsListPresenterProvider. Nothing is instantiated until inject
    // calls injectMembers.
    this.feedFragmentInjector = FeedFragment_MembersInjector.create(app.baseFragmentInjector, newsListPresenterProvider, app.eventTrackerProvider);
  }

  @Override
  public void inject(FeedFragment feedFragment) {
    feedFragmentInjector.injectMembers(feedFragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ParamModule paramModule;

    private Builder() {
    }

    public FeedComponent build() {
      // paramModule is checked first and has no default, unlike the presenterModule in the channel
      // builder. A missing module therefore fails here rather than later inside initialize.
      if (paramModule == null) {
        throw new IllegalStateException("paramModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFeedComponent(this);
    }

    /**
     * A null argument is rejected at once, so the error names the setter's input instead of
     * surfacing at build().
     */
    public Builder paramModule(ParamModule paramModule) {
      if (paramModule == null) {
        throw new NullPointerException("paramModule");
      }
      this.paramModule = paramModule;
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
