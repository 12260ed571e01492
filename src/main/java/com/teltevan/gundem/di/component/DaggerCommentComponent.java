/*
 * Wires every detail and comment screen of one article. initialize turns the AppComponent's
 * repository, executor and scheduler providers into request providers, three of which also take
 * the TimeModule, and composes them into four presenter providers. Single provider objects are
 * handed to several injectors: the NewsDetailPresenter provider serves three activities, and the
 * CommentListPresenter provider serves the video detail activity and both comment fragments. The
 * seven injector fields are filled once during construction, and each inject method only hands its
 * target to the matching injector. Build through builder() with both the TimeModule and the
 * AppComponent set.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.IdRequestFactory;
import com.teltevan.gundem.di.factory.PagedByIdRequestFactory;
import com.teltevan.gundem.di.factory.TimeModule;
import com.teltevan.gundem.di.factory.TimestampedRequestFactory;
import com.teltevan.gundem.presenter.CommentListPresenter;
import com.teltevan.gundem.presenter.CommentListPresenter_Factory;
import com.teltevan.gundem.presenter.CommentListPresenter_MembersInjector;
import com.teltevan.gundem.presenter.HomePresenterFactory;
import com.teltevan.gundem.presenter.HomePresenterMembersInjector;
import com.teltevan.gundem.presenter.NewsDetailPresenter;
import com.teltevan.gundem.presenter.NewsDetailPresenterFactory;
import com.teltevan.gundem.presenter.NewsDetailPresenterMembersInjector;
import com.teltevan.gundem.presenter.NewsPresenter;
import com.teltevan.gundem.presenter.NewsPresenterFactory;
import com.teltevan.gundem.presenter.NewsPresenterMembersInjector;
import com.teltevan.gundem.presenter.SourcePresenter2;
import com.teltevan.gundem.request.FindRequest;
import com.teltevan.gundem.request.FindRequestFactory;
import com.teltevan.gundem.request.GetByIdRequest;
import com.teltevan.gundem.request.GetByIdRequestFactory;
import com.teltevan.gundem.request.GetPagedItemsUseCase;
import com.teltevan.gundem.request.GetPagedItemsUseCaseFactory;
import com.teltevan.gundem.request.IdRequest;
import com.teltevan.gundem.request.IndexRangeRequest;
import com.teltevan.gundem.request.IndexRangeRequestFactory;
import com.teltevan.gundem.request.LongStringRequest;
import com.teltevan.gundem.request.LongStringRequestFactory;
import com.teltevan.gundem.request.PagedByIdRequest;
import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.request.CommentListRequestFactory;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.SubSourceRequestFactory;
import com.teltevan.gundem.request.TimestampedRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.request.UpdateRequestFactory;
import com.teltevan.gundem.view.activity.AbstractDetailActivity;
import com.teltevan.gundem.view.activity.AbstractDetailActivityMembersInjector;
import com.teltevan.gundem.view.activity.VideoDetailActivity;
import com.teltevan.gundem.view.activity.VideoDetailActivityMembersInjector;
import com.teltevan.gundem.view.activity.VideoDetailRecommendActivity;
import com.teltevan.gundem.view.activity.VideoDetailRecommendMembersInjector;
import com.teltevan.gundem.view.fragment.CommentFragment;
import com.teltevan.gundem.view.fragment.CommentFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.DetailFragment;
import com.teltevan.gundem.view.fragment.DetailFragment_MembersInjector;
import com.teltevan.gundem.view.fragment.VideoCommentFragment;
import com.teltevan.gundem.view.fragment.VideoCommentFragmentMembersInjector;
import com.teltevan.gundem.view.fragment.VideoRecommendFragment;
import com.teltevan.gundem.view.fragment.VideoRecommendFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * CommentComponent built on the AppComponent and a TimeModule. The detail, timestamped and paged
 * requests carry the module's news id; the rest are plain requests. Nothing is scoped here.
 */
public final class DaggerCommentComponent implements CommentComponent {
  /**
   * Each of these seven fields is assigned exactly once in initialize and read only by its own
   * inject method.
   */
  private MembersInjector<AbstractDetailActivity> abstractDetailActivityInjector;

  private MembersInjector<VideoDetailActivity> videoDetailActivityInjector;

  private MembersInjector<VideoDetailRecommendActivity> videoDetailRecommendActivityInjector;

  private MembersInjector<CommentFragment> commentFragmentInjector;

  private MembersInjector<DetailFragment> detailFragmentInjector;

  private MembersInjector<VideoRecommendFragment> videoRecommendFragmentInjector;

  private MembersInjector<VideoCommentFragment> videoCommentFragmentInjector;

  private DaggerCommentComponent(Builder builder) {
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
    // model, tracker and base activity and fragment injectors used below.
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // The comment list and update requests come first because three presenters below draw on these
    // same two provider objects. The noOp injector means the request objects get no field
    // injection; their factories receive only the repository, executor and scheduler providers.
    Provider<CommentListRequest> commentListRequestProvider = CommentListRequestFactory.create(MembersInjectors.<CommentListRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<UpdateRequest> updateRequestProvider = UpdateRequestFactory.create(MembersInjectors.<UpdateRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);

    Provider<LongStringRequest> longStringRequestProvider = LongStringRequestFactory.create(MembersInjectors.<LongStringRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // The timestamped, paged-by-id and id requests take the TimeModule in place of a noOp
    // injector. They are the only requests here that see the article's news id.
    Provider<TimestampedRequest> timestampedRequestProvider = TimestampedRequestFactory.create(builder.timeModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<PagedByIdRequest> pagedByIdRequestProvider = PagedByIdRequestFactory.create(builder.timeModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // NewsDetailPresenter gets the comment list request and login model through member injection.
    // Its other four requests are passed to its factory alongside this injector.
    MembersInjector<NewsDetailPresenter> newsDetailPresenterInjector = NewsDetailPresenterMembersInjector.create(commentListRequestProvider, app.loginModelProvider);
    Provider<NewsDetailPresenter> newsDetailPresenterProvider = NewsDetailPresenterFactory.create(newsDetailPresenterInjector, longStringRequestProvider, updateRequestProvider, timestampedRequestProvider, pagedByIdRequestProvider);
    // This injector and the next both receive the same newsDetailPresenterProvider, as does the
    // video detail injector below. Nothing here wraps it in a caching provider, so any sharing
    // between screens depends only on the factory.
    this.abstractDetailActivityInjector = AbstractDetailActivityMembersInjector.create(app.baseActivityInjector, newsDetailPresenterProvider);
    this.videoDetailRecommendActivityInjector = VideoDetailRecommendMembersInjector.create(app.baseActivityInjector, newsDetailPresenterProvider);

    // CommentListPresenter's dependencies all arrive by member injection, so its factory takes
    // just this injector.
    MembersInjector<CommentListPresenter> commentListPresenterInjector = CommentListPresenter_MembersInjector.create(commentListRequestProvider, updateRequestProvider, app.loginModelProvider);
    Provider<CommentListPresenter> commentListPresenterProvider = CommentListPresenter_Factory.create(commentListPresenterInjector);
    // The video detail activity is the only target that takes both the detail presenter and the
    // comment list presenter, together with the event tracker.
    this.videoDetailActivityInjector = VideoDetailActivityMembersInjector.create(app.baseActivityInjector, newsDetailPresenterProvider, app.eventTrackerProvider, commentListPresenterProvider);
    // Both comment fragments reuse the same comment list presenter provider and the base fragment
    // injector.
    this.commentFragmentInjector = CommentFragmentMembersInjector.create(app.baseFragmentInjector, app.eventTrackerProvider, commentListPresenterProvider);
    this.videoCommentFragmentInjector = VideoCommentFragmentMembersInjector.create(app.baseFragmentInjector, app.eventTrackerProvider, commentListPresenterProvider);

    // DetailFragment's NewsPresenter receives four plain requests and the login model by member
    // injection. The TimeModule-bound id request reaches it through its factory.
    Provider<GetPagedItemsUseCase> getPagedItemsUseCaseProvider = GetPagedItemsUseCaseFactory.create(MembersInjectors.<GetPagedItemsUseCase>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<IndexRangeRequest> indexRangeRequestProvider = IndexRangeRequestFactory.create(MembersInjectors.<IndexRangeRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<IdRequest> idRequestProvider = IdRequestFactory.create(builder.timeModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    MembersInjector<NewsPresenter> newsPresenterInjector = NewsPresenterMembersInjector.create(commentListRequestProvider, getPagedItemsUseCaseProvider, updateRequestProvider, indexRangeRequestProvider, app.loginModelProvider);
    Provider<NewsPresenter> newsPresenterProvider = NewsPresenterFactory.create(newsPresenterInjector, idRequestProvider);
    // This is the only injector fed by newsPresenterProvider.
    this.detailFragmentInjector = DetailFragment_MembersInjector.create(app.baseFragmentInjector, newsPresenterProvider, app.eventTrackerProvider);

    // These three lookup requests feed only SourcePresenter2, which only the video recommend
    // fragment uses.
    Provider<GetByIdRequest> getByIdRequestProvider = GetByIdRequestFactory.create(MembersInjectors.<GetByIdRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<FindRequest> findRequestProvider = FindRequestFactory.create(MembersInjectors.<FindRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<SubSourceRequest> subSourceRequestProvider = SubSourceRequestFactory.create(MembersInjectors.<SubSourceRequest>noOp(), app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    // Argument order is positional and must follow the injector's create signature, with the login
    // model first and the three lookup requests last.
    MembersInjector<SourcePresenter2> sourcePresenter2Injector = HomePresenterMembersInjector.create(app.loginModelProvider, updateRequestProvider, getByIdRequestProvider, findRequestProvider, subSourceRequestProvider);
    Provider<SourcePresenter2> sourcePresenter2Provider = HomePresenterFactory.create(sourcePresenter2Injector);
    this.videoRecommendFragmentInjector = VideoRecommendFragmentMembersInjector.create(app.baseFragmentInjector, sourcePresenter2Provider, app.eventTrackerProvider);
  }

  /**
   * Each inject method only delegates to the field built in initialize. The base activity members
   * come from the base injector passed in when that field was created.
   */
  @Override
  public void inject(AbstractDetailActivity abstractDetailActivity) {
    abstractDetailActivityInjector.injectMembers(abstractDetailActivity);
  }

  @Override
  public void inject(VideoDetailActivity videoDetailActivity) {
    videoDetailActivityInjector.injectMembers(videoDetailActivity);
  }

  @Override
  public void inject(VideoDetailRecommendActivity videoDetailRecommendActivity) {
    videoDetailRecommendActivityInjector.injectMembers(videoDetailRecommendActivity);
  }

  @Override
  public void inject(CommentFragment commentFragment) {
    commentFragmentInjector.injectMembers(commentFragment);
  }

  @Override
  public void inject(DetailFragment detailFragment) {
    detailFragmentInjector.injectMembers(detailFragment);
  }

  @Override
  public void inject(VideoRecommendFragment videoRecommendFragment) {
    videoRecommendFragmentInjector.injectMembers(videoRecommendFragment);
  }

  @Override
  public void inject(VideoCommentFragment videoCommentFragment) {
    videoCommentFragmentInjector.injectMembers(videoCommentFragment);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private TimeModule timeModule;

    private Builder() {
    }

    public CommentComponent build() {
      // timeModule is checked before applicationComponent, so its message wins when both are
      // missing. Neither input has a default.
      if (timeModule == null) {
        throw new IllegalStateException("timeModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCommentComponent(this);
    }

    /**
     * A null argument is rejected at the setter call, so the failure points there rather than at
     * build().
     */
    public Builder timeModule(TimeModule timeModule) {
      if (timeModule == null) {
        throw new NullPointerException("timeModule");
      }
      this.timeModule = timeModule;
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
