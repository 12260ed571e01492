/*
 * Fills ten package-visible fields of an already constructed NewsListPresenter, one from each
 * stored Provider. The constructor and the static create take the providers in the same fixed
 * order and only store them; nothing is fetched until injectMembers runs. Provider names do not
 * match the fields they feed, so the wiring is set by type and position: for example the
 * PagedRangeRequest provider fills newsService and the BackupUrlControl provider fills
 * errorHelper.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.HotListRequest;
import com.teltevan.gundem.request.IndexRangeRequest;
import com.teltevan.gundem.request.LookupRequest;
import com.teltevan.gundem.request.MultiParamRequest;
import com.teltevan.gundem.request.NameRequest;
import com.teltevan.gundem.request.PagedRangeRequest;
import com.teltevan.gundem.request.LoadMoreNewsRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsPresenterMembersInjector2 implements MembersInjector<NewsListPresenter> {
  private final Provider<PagedRangeRequest> newsRepositoryProvider;
  private final Provider<MultiParamRequest> sourceRepositoryProvider;
  private final Provider<LoadMoreNewsRequest> channelRepositoryProvider;
  private final Provider<UpdateRequest> subscriptionRepositoryProvider;
  private final Provider<NameRequest> articleRepositoryProvider;
  private final Provider<LookupRequest> mediaRepositoryProvider;
  private final Provider<HotListRequest> settingsRepositoryProvider;
  private final Provider<IndexRangeRequest> themeRepositoryProvider;
  private final Provider<LoginModel> loginModelProvider;
  private final Provider<BackupUrlControl> schedulerProvider;

  public NewsPresenterMembersInjector2(
      Provider<PagedRangeRequest> newsRepositoryProvider,
      Provider<MultiParamRequest> sourceRepositoryProvider,
      Provider<LoadMoreNewsRequest> channelRepositoryProvider,
      Provider<UpdateRequest> subscriptionRepositoryProvider,
      Provider<NameRequest> articleRepositoryProvider,
      Provider<LookupRequest> mediaRepositoryProvider,
      Provider<HotListRequest> settingsRepositoryProvider,
      Provider<IndexRangeRequest> themeRepositoryProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<BackupUrlControl> schedulerProvider) {
    // Each assert guards one provider, but only when assertions are enabled; with them off a null
    // provider is stored and fails with a NullPointerException once injectMembers calls get on it.
    assert newsRepositoryProvider != null;
    this.newsRepositoryProvider = newsRepositoryProvider;
    assert sourceRepositoryProvider != null;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
    assert channelRepositoryProvider != null;
    this.channelRepositoryProvider = channelRepositoryProvider;
    assert subscriptionRepositoryProvider != null;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    assert articleRepositoryProvider != null;
    this.articleRepositoryProvider = articleRepositoryProvider;
    assert mediaRepositoryProvider != null;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    assert themeRepositoryProvider != null;
    this.themeRepositoryProvider = themeRepositoryProvider;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // A null target is rejected before any provider is queried, so no get call happens for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried once each per call, in field order; injecting the same presenter twice
    // queries every provider again and overwrites all ten fields with the new results.
    instance.newsService = newsRepositoryProvider.get();
    instance.newsListService = sourceRepositoryProvider.get();
    instance.commentService = channelRepositoryProvider.get();
    instance.likeService = subscriptionRepositoryProvider.get();
    instance.topicService = articleRepositoryProvider.get();
    instance.matchService = mediaRepositoryProvider.get();
    // Source and target names differ here too: the settings provider (HotListRequest) sets
    // recommendService, and the theme provider (IndexRangeRequest) sets subscribeService on the
    // next line.
    instance.recommendService = settingsRepositoryProvider.get();
    instance.subscribeService = themeRepositoryProvider.get();
    instance.loginModel = loginModelProvider.get();
    // The BackupUrlControl instance goes into errorHelper, the last field set.
    instance.errorHelper = schedulerProvider.get();
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<PagedRangeRequest> newsRepositoryProvider,
      Provider<MultiParamRequest> sourceRepositoryProvider,
      Provider<LoadMoreNewsRequest> channelRepositoryProvider,
      Provider<UpdateRequest> subscriptionRepositoryProvider,
      Provider<NameRequest> articleRepositoryProvider,
      Provider<LookupRequest> mediaRepositoryProvider,
      Provider<HotListRequest> settingsRepositoryProvider,
      Provider<IndexRangeRequest> themeRepositoryProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<BackupUrlControl> schedulerProvider) {
    // Passes all ten providers straight to the constructor in declaration order, so create and new
    // build the same injector.
    return new NewsPresenterMembersInjector2(
        newsRepositoryProvider,
        sourceRepositoryProvider,
        channelRepositoryProvider,
        subscriptionRepositoryProvider,
        articleRepositoryProvider,
        mediaRepositoryProvider,
        settingsRepositoryProvider,
        themeRepositoryProvider,
        loginModelProvider,
        schedulerProvider);
  }
}
