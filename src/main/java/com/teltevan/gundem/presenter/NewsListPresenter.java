/*
 * Drives the news list screen: it loads the first page or a filtered page, loads more items, likes
 * news, fetches matches, and caches each item's embedded detail for the detail screen to read.
 * Only the Context comes through the constructor; every request is member-injected, configured by
 * setters, then executed with a callback that writes to the package-private view. The last list
 * parameters are kept in fields between calls, and cancelAll disposes the requests and closes any
 * open cache.
 */
package com.teltevan.gundem.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.teltevan.gundem.R;
import com.teltevan.gundem.request.HotListRequest;
import com.teltevan.gundem.request.IndexRangeRequest;
import com.teltevan.gundem.request.LookupRequest;
import com.teltevan.gundem.request.MultiParamRequest;
import com.teltevan.gundem.request.NameRequest;
import com.teltevan.gundem.request.PagedRangeRequest;
import com.teltevan.gundem.request.LoadMoreNewsRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.MatchNewsView;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.util.CacheHelper;
import com.teltevan.gundem.tools.util.CacheKeys;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.NewsModel;

import java.util.List;

import javax.inject.Inject;

public class NewsListPresenter {
    @Inject
    PagedRangeRequest newsService;
    @Inject
    NameRequest topicService;
    @Inject
    UpdateRequest likeService;
    @Inject
    LoadMoreNewsRequest commentService;
    @Inject
    HotListRequest recommendService;
    @Inject
    MultiParamRequest newsListService;
    @Inject
    IndexRangeRequest subscribeService;
    @Inject
    LoginModel loginModel;
    @Inject
    LookupRequest matchService;
    @Inject
    BackupUrlControl errorHelper;
    /**
     * Package-private so the callbacks in this package can update it; setView must run before any
     * load.
     */
    MatchNewsView view;
    /**
     * These fields hold the most recent arguments to loadNewsList. They start as empty strings,
     * offset starts as "0", and channel stays null until the first call.
     */
    String category = "";
    String filter = "";
    String offset = "0";
    String channel;
    String order = "";
    private Context context;
    /**
     * Held between calls so cancelAll can close it; each cacheDetails call replaces it.
     */
    private CacheHelper cacheStore;
    private int currentPage = 0;
    private int loadCount = 0;

    public NewsListPresenter(Context context) {
        this.context = context;
    }

    /**
     * Each injected request is disposed, then the cache store is closed if one was ever opened.
     */
    public void cancelAll() {
        newsListService.dispose();
        commentService.dispose();
        recommendService.dispose();
        newsService.dispose();
        likeService.dispose();
        topicService.dispose();
        subscribeService.dispose();
        matchService.dispose();
        if (cacheStore != null) {
            cacheStore.close2();
        }
    }

    public void setView(BaseView view) {
        // Throws ClassCastException unless the view is a MatchNewsView.
        this.view = (MatchNewsView) view;
    }


    /**
     * Each call closes any previous CacheHelper, opens a new one and replaces cacheStore, which
     * cancelAll later closes.
     */
    public void cacheDetails(Context context, List<NewsModel> newsModel) {
        if (cacheStore != null) {
            cacheStore.close2();
        }
        cacheStore = new CacheHelper(context);
        cacheStore.openCache(context.getString(R.string.cache_store_name));
        // Entries without an embedded detail are skipped with a log line. The others are written
        // as JSON under CacheKeys.hash(id), the same key loadDetail reads.
        for (NewsModel cache : newsModel) {
            NewsModel detail = cache.getDetail();
            if (detail != null) {
                Gson parser = new Gson();
                String jsonString = parser.toJson(detail);
                cacheDetail(jsonString, cache.getId());
            } else {
                Logger.log("NewsListPresenter", "Detail Cache Model null");
            }
        }
    }

    /**
     * Relies on cacheStore having been opened by cacheDetails; called before that, it would throw
     * NullPointerException.
     */
    private void cacheDetail(String detail, long id) {
        Logger.log("NewsListPresenter", "开始缓存detail");
        String keyString = CacheKeys.hash(String.valueOf(id));
        cacheStore.writeAsync(detail, keyString);
    }

    public void loadNewsList(long timestamp, boolean reload, String channel, String category, String offset, String filter, String order) {
        this.channel = channel;
        this.category = category;
        this.offset = offset;
        this.filter = filter;
        this.order = order;
        // Only a reload with timestamp 0 goes to refreshNews, which loads the first page and the
        // matches. For example, loadNewsList(0, false, ...) or any nonzero timestamp sends all six
        // stored values to newsListService instead.
        if (timestamp == 0 && reload) {
            refreshNews(timestamp);
        } else {
            newsListService.setParams(timestamp, channel, category, offset, filter, order);
            newsListService.execute(new NewsRefreshObserver(this));
        }
    }

    public void loadMoreNews(long categoryId, String category_title, String order, String filter, String language, String token) {
        // The load-more arguments go straight to the request and are not kept in the fields above.
        commentService.setProfile(categoryId, category_title, order, filter, language, token);
        Log.d("Dev.Tag", "on More " + categoryId + "\n" + category_title + "\n" + order + "\n" + filter);
        commentService.execute(new NewsListCallback(this));
    }

    public void likeNews(long id, int liked) {
        // The user id comes from LoginModel. The liked value and news id are passed through, with
        // "news" as the fixed item type.
        likeService.setParams(loginModel.getId(), liked, id, "news");
        likeService.execute(new LikeNewsCallback(this));
    }

    public void refreshNews(long timestamp) {
        newsService.setTimestamp(timestamp);
        // Two requests start here, the first page through newsService and the match list through
        // recommendService. Nothing in this method orders their results.
        newsService.execute(new NewsFirstPageObserver(this));
        MatchListCallback matchCallback = new MatchListCallback();
        // MatchListCallback has no constructor taking the presenter, so the field is set here,
        // before the request runs.
        matchCallback.presenter = this;
        recommendService.execute(matchCallback);
    }

    public void loadMatches(long id) {
        // The result reaches IgnoringCallback, which drops it.
        matchService.setKey(id);
        matchService.execute(new IgnoringCallback(this));
    }
}
