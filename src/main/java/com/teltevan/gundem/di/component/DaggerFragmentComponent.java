/*
 * Wires the list, navigation and subscription screens. initialize builds request providers from
 * the AppComponent's repository, executor and scheduler providers, composes them into six
 * presenter providers, and stores one injector per target. Two presenter providers each serve a
 * pair of screens: SubscriptionPresenter serves SubscribeFragment and
 * SubscribeSourcesAddedFragment, and SubscribePresenter serves SubscribeSourcesFragment and
 * SubscribeSourcesAllFragment. Both presenters draw on one RemoveSubscriptionsUseCase provider.
 * All eight fields are set during construction, and each inject method only delegates to its
 * field.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.presenter.ArticlePresenter;
import com.teltevan.gundem.presenter.ArticlePresenterFactory;
import com.teltevan.gundem.presenter.NavigationBarPresenter;
import com.teltevan.gundem.presenter.NavigationPresenterFactory;
import com.teltevan.gundem.presenter.NavigationPresenterMembersInjector;
import com.teltevan.gundem.presenter.NewsPresenter2;
import com.teltevan.gundem.presenter.NewsPresenter_Factory;
import com.teltevan.gundem.presenter.NewsPresenter_MembersInjector;
import com.teltevan.gundem.presenter.SiteListPresenter;
import com.teltevan.gundem.presenter.SiteListPresenterFactory;
import com.teltevan.gundem.presenter.SiteListPresenterMembersInjector;
import com.teltevan.gundem.presenter.SubscribePresenter;
import com.teltevan.gundem.presenter.SubscribePresenterFactory;
import com.teltevan.gundem.presenter.SubscriptionPresenter;
import com.teltevan.gundem.presenter.SubscriptionPresenterFactory;
import com.teltevan.gundem.request.BatchGetRequest;
import com.teltevan.gundem.request.BatchGetRequestFactory;
import com.teltevan.gundem.request.PreviousNewsRequest;
import com.teltevan.gundem.request.PreviousNewsRequestFactory;
import com.teltevan.gundem.request.RemoveSubscriptionsUseCase;
import com.teltevan.gundem.request.RemoveSubscriptionsUseCaseFactory;
import com.teltevan.gundem.request.DeleteSiteUseCase;
import com.teltevan.gundem.request.DeleteSiteUseCaseFactory;
import com.teltevan.gundem.request.IndexRequest;
import com.teltevan.gundem.request.IndexRequestFactory;
import com.teltevan.gundem.request.ItemByIdRequest;
import com.teltevan.gundem.request.ItemRequest;
import com.teltevan.gundem.request.ItemRequestFactory;
import com.teltevan.gundem.request.ProfileRequestFactory;
import com.teltevan.gundem.request.TimedCountPageRequest;
import com.teltevan.gundem.request.TimedCountPageRequestFactory;
import com.teltevan.gundem.request.TimedCountRequest;
import com.teltevan.gundem.request.TimedCountRequestFactory;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.request.UpdateRequestFactory;
import com.teltevan.gundem.view.activity.GuncelListActivity;
import com.teltevan.gundem.view.activity.GuncelListActivityMembersInjector;
import com.teltevan.gundem.view.fragment.CollectionFragment;
import com.teltevan.gundem.view.fragment.CollectionFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.NavigationDrawerFragment;
import com.teltevan.gundem.view.fragment.NavigationDrawerFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.PushListFragment;
import com.teltevan.gundem.view.fragment.PushListFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.SubscribeFragment;
import com.teltevan.gundem.view.fragment.SubscribeFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAddedFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAddedFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAllFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAllFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.SubscribeSourcesFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * FragmentComponent built on the AppComponent. Requests and presenters are unscoped: each
 * injection gets its own presenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * This is the only field built on the base activity injector; the other seven use the base
   * fragment injector.
   */
  private MembersInjector<GuncelListActivity> guncelListActivityInjector;

  private MembersInjector<PushListFragment> pushListFragmentInjector;

  private MembersInjector<CollectionFragment> collectionFragmentInjector;

  private MembersInjector<NavigationDrawerFragment> navigationDrawerFragmentInjector;

  private MembersInjector<SubscribeFragment> subscribeFragmentInjector;

  private MembersInjector<SubscribeSourcesAddedFragment> subscribeSourcesAddedFragmentInjector;

  private MembersInjector<SubscribeSourcesFragment> subscribeSourcesFragmentInjector;

  private MembersInjector<SubscribeSourcesAllFragment> subscribeSourcesAllFragmentInjector;

  private DaggerFragmentComponent(Builder builder) {
    // Only build() calls this constructor, passing itself, so the builder is never null here. The
    // assert runs only when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the parent component; its fields supply the repository, executor, scheduler, login
    // model, tracker and base injectors used by every binding below.
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // Several factories in this method take the task executor and scheduler before the data
    // repository, unlike the rest. Arguments are positional, so each call must follow its own
    // factory's create signature.
    Provider<TimedCountRequest> timedCountRequestProvider = TimedCountRequestFactory.create(MembersInjectors.<TimedCountRequest>noOp(), app.taskExecutorProvider, app.schedulerProviderProvider, app.dataRepositoryProvider);
    Provider<ItemByIdRequest> itemByIdRequestProvider = ProfileRequestFactory.create(MembersInjectors.<ItemByIdRequest>noOp(), app.taskExecutorProvider, app.schedulerProviderProvider, app.dataRepositoryProvider);
    Provider<DeleteSiteUseCase> deleteSiteUseCaseProvider = DeleteSiteUseCaseFactory.create(MembersInjectors.<DeleteSiteUseCase>noOp(), app.taskExecutorProvider, app.schedulerProviderProvider, app.dataRepositoryProvider);
    // The members injector is built inline because SiteListPresenter's three requests all arrive
    // by member injection and nothing else uses it.
    Provider<SiteListPresenter> siteListPresenterProvider = SiteListPresenterFactory.create(SiteListPresenterMembersInjector.create(timedCountRequestProvider, itemByIdRequestProvider, deleteSiteUseCaseProvider));
    // The list activity gets no event tracker provider, only the base activity injector and its
    // presenter.
    this.guncelListActivityInjector = GuncelListActivityMembersInjector.create(app.baseActivityInjector, siteListPresenterProvider);

    Provider<PreviousNewsRequest> previousNewsRequestProvider = PreviousNewsRequestFactory.create(MembersInjectors.<PreviousNewsRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // ArticlePresenterFactory gets no members injector. The previous news request provider is its
    // only input.
    Provider<ArticlePresenter> articlePresenterProvider = ArticlePresenterFactory.create(previousNewsRequestProvider);
    // The push list fragment likewise takes no event tracker.
    this.pushListFragmentInjector = PushListFragmentMembersInjector.create(app.baseFragmentInjector, articlePresenterProvider);

    Provider<UpdateRequest> updateRequestProvider = UpdateRequestFactory.create(MembersInjectors.<UpdateRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<ItemRequest> itemRequestProvider = ItemRequestFactory.create(MembersInjectors.<ItemRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // NewsPresenter2 takes the update request, login model and event tracker by member injection.
    // The item request arrives through its factory.
    MembersInjector<NewsPresenter2> newsPresenter2Injector = NewsPresenter_MembersInjector.create(updateRequestProvider, app.loginModelProvider, app.eventTrackerProvider);
    Provider<NewsPresenter2> newsPresenter2Provider = NewsPresenter_Factory.create(newsPresenter2Injector, itemRequestProvider);
    this.collectionFragmentInjector = CollectionFragmentMembersInjector.create(app.baseFragmentInjector, newsPresenter2Provider, app.eventTrackerProvider);

    Provider<IndexRequest> indexRequestProvider = IndexRequestFactory.create(MembersInjectors.<IndexRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // The navigation presenter gets only the login model by member injection. Its index request is
    // passed to the factory on the next line.
    MembersInjector<NavigationBarPresenter> navigationBarPresenterInjector = NavigationPresenterMembersInjector.create(app.loginModelProvider);
    Provider<NavigationBarPresenter> navigationBarPresenterProvider = NavigationPresenterFactory.create(navigationBarPresenterInjector, indexRequestProvider);
    this.navigationDrawerFragmentInjector = NavigationDrawerFragmentMembersInjector.create(app.baseFragmentInjector, navigationBarPresenterProvider, app.eventTrackerProvider);

    Provider<BatchGetRequest> batchGetRequestProvider = BatchGetRequestFactory.create(MembersInjectors.<BatchGetRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // Created once and passed to both subscription presenters below, so it must stay above both
    // uses if these blocks are reordered.
    Provider<RemoveSubscriptionsUseCase> removeSubscriptionsUseCaseProvider = RemoveSubscriptionsUseCaseFactory.create(MembersInjectors.<RemoveSubscriptionsUseCase>noOp(), app.taskExecutorProvider, app.schedulerProviderProvider, app.dataRepositoryProvider);
    // SubscriptionPresenterFactory receives its two requests directly and no members injector.
    Provider<SubscriptionPresenter> subscriptionPresenterProvider = SubscriptionPresenterFactory.create(batchGetRequestProvider, removeSubscriptionsUseCaseProvider);
    this.subscribeFragmentInjector = SubscribeFragmentMembersInjector.create(app.baseFragmentInjector, subscriptionPresenterProvider, app.eventTrackerProvider);
    // The added-sources fragment shares subscriptionPresenterProvider with SubscribeFragment but
    // gets no event tracker.
    this.subscribeSourcesAddedFragmentInjector = SubscribeSourcesAddedFragmentMembersInjector.create(app.baseFragmentInjector, subscriptionPresenterProvider);

    Provider<TimedCountPageRequest> timedCountPageRequestProvider = TimedCountPageRequestFactory.create(MembersInjectors.<TimedCountPageRequest>noOp(), app.taskExecutorProvider, app.schedulerProviderProvider, app.dataRepositoryProvider);
    // SubscribePresenter reuses removeSubscriptionsUseCaseProvider from the block above and adds
    // the timed count page request.
    Provider<SubscribePresenter> subscribePresenterProvider = SubscribePresenterFactory.create(timedCountPageRequestProvider, removeSubscriptionsUseCaseProvider);
    this.subscribeSourcesFragmentInjector = SubscribeSourcesFragmentMembersInjector.create(app.baseFragmentInjector, subscribePresenterProvider, app.eventTrackerProvider);
    // Like the added-sources injector, this one omits the event tracker.
    this.subscribeSourcesAllFragmentInjector = SubscribeSourcesAllFragmentMembersInjector.create(app.baseFragmentInjector, subscribePresenterProvider);
  }

  /**
   * Each inject method only hands its target to the matching field built in initialize.
   */
  @Override
  public void inject(GuncelListActivity guncelListActivity) {
    guncelListActivityInjector.injectMembers(guncelListActivity);
  }

  @Override
  public void inject(PushListFragment pushListFragment) {
    pushListFragmentInjector.injectMembers(pushListFragment);
  }

  @Override
  public void inject(CollectionFragment collectionFragment) {
    collectionFragmentInjector.injectMembers(collectionFragment);
  }

  @Override
  public void inject(NavigationDrawerFragment navigationDrawerFragment) {
    navigationDrawerFragmentInjector.injectMembers(navigationDrawerFragment);
  }

  @Override
  public void inject(SubscribeFragment subscribeFragment) {
    subscribeFragmentInjector.injectMembers(subscribeFragment);
  }

  @Override
  public void inject(SubscribeSourcesAddedFragment subscribeSourcesAddedFragment) {
    subscribeSourcesAddedFragmentInjector.injectMembers(subscribeSourcesAddedFragment);
  }

  @Override
  public void inject(SubscribeSourcesFragment subscribeSourcesFragment) {
    subscribeSourcesFragmentInjector.injectMembers(subscribeSourcesFragment);
  }

  @Override
  public void inject(SubscribeSourcesAllFragment subscribeSourcesAllFragment) {
    subscribeSourcesAllFragmentInjector.injectMembers(subscribeSourcesAllFragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public FragmentComponent build() {
      // activityModule is checked before applicationComponent, so its message is thrown when both
      // are missing. Neither input has a default.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null argument is rejected at the setter, so a missing module and a null module fail with
     * different exception types.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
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
