/*
 * Coordinates the news detail screen: it loads the article, loads hot comments, likes comments and
 * posts new ones. The article comes from the local cache when allowed and otherwise over the
 * network. Each request is configured with setters and then executed with a callback class from
 * this package, and those callbacks read the package-private view, news and loginModel fields.
 * loginModel and commentListService arrive by member injection, so they stay null until the
 * injector has run, and setView must be called before any load.
 */
package com.teltevan.gundem.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltevan.gundem.R;
import com.teltevan.gundem.request.LongStringRequest;
import com.teltevan.gundem.request.PagedByIdRequest;
import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.request.TimestampedRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.NewsDetailView;
import com.teltevan.gundem.tools.util.CacheHelper;
import com.teltevan.gundem.tools.util.CacheKeys;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CommentModel;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.NewsModel;

import javax.inject.Inject;

public class NewsDetailPresenter {
    private final UpdateRequest likeService;
    private final LongStringRequest commentPostService;
    @Inject
    CommentListRequest commentListService;
    @Inject
    LoginModel loginModel;
    NewsDetailView view;
    private final TimestampedRequest detailService;

    /**
     * Set by DetailCallback after a network load, and read by PostCommentCallback.
     */
    NewsModel news;

    public NewsDetailPresenter(LongStringRequest commentPostService, UpdateRequest likeService, TimestampedRequest detailService, PagedByIdRequest statisticsService) {
        this.detailService = detailService;
        this.likeService = likeService;
        this.commentPostService = commentPostService;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void cancelAll() {
        detailService.dispose();
        likeService.dispose();
        commentPostService.dispose();
        commentListService.dispose();
    }

    public boolean isLoggedIn() {
        return loginModel.hasLogin();
    }

    public boolean canComment() {
        return loginModel.canComment();
    }

    public void loadDetail(Context context, long newsId, boolean cacheSwitch, long updatedAt) {
        // Loading is shown before any branch runs; DetailCallback hides it when a network result
        // arrives.
        view.showLoading();
        DetailCallback callback = new DetailCallback(this);
        if (cacheSwitch) {
            Logger.log("Detail", "Cache Switch state:" + cacheSwitch);
            CacheHelper cacheStore = new CacheHelper(context);
            // If the cache store cannot be opened, the network request runs instead.
            boolean opened = cacheStore.openCache(context.getString(R.string.cache_store_name));
            // The timestamp is set only on this cache-enabled path, before any branch chooses the
            // network.
            detailService.setTimestamp(updatedAt);
            if (!opened) {
                detailService.execute(callback);
                return;
            }
            // The key is the hash of the news id as text, the same key
            // NewsListPresenter.cacheDetail writes under.
            String keyString = CacheKeys.hash(String.valueOf(newsId));
            boolean hasKey = cacheStore.contains(keyString);
            if (hasKey) {
                String jsonDetail = cacheStore.getString(keyString);
                cacheStore.close2();
                // Logs at most the first 20 characters. Math.min keeps substring in range, so a
                // 12-character value logs all 12.
                Logger.log("Detail", "Cache data:" + jsonDetail.substring(0, Math.min(20, jsonDetail.length())));
                if (!TextUtils.isEmpty(jsonDetail)) {
                    Gson parser = new Gson();
                    NewsModel newsModel = parser.fromJson(jsonDetail, NewsModel.class);
                    if (newsModel != null) {
                        String type = newsModel.getData_type();
                        // Gallery items are not shown from the cache and go to the network
                        // instead. Any other type is displayed straight from the cache without
                        // DetailCallback, so the news field is not set on this path.
                        if (!type.equals("gallery")) {
                            view.showEmpty();
                            view.showNews(newsModel);
                            Logger.log("Detail", "cache 从本地缓存加载详情");
                        } else {
                            detailService.execute(callback);
                            Logger.log("Detail", "cache 图集，缓存暂不支持");
                        }
                        return;
                    }
                    // A body that parses to null falls back to the network.
                    detailService.execute(callback);
                } else {
                    detailService.execute(callback);
                    Logger.log("Detail", "jsonDetail 为空");
                }
            } else {
                // No cached entry: the store is closed and the detail is loaded from the network.
                cacheStore.close2();
                detailService.execute(callback);
                Logger.log("Detail", "jsonDetail 为空");
            }
        } else {
            detailService.execute(callback);
        }
    }

    public void loadHotComments(long newsId) {
        commentListService.setSearchParams(0, newsId, "news", "hot");
        commentListService.execute(new HotCommentsCallback(this));
    }

    public void likeComment(long commentId, int position) {
        // The list position goes into the request parameters and to CommentLikeCallback, which
        // updates that row.
        likeService.setParams(loginModel.getId(), position, commentId, "news");
        likeService.execute(new CommentLikeCallback(this, position));
    }

    public void postComment(long newsId, CommentModel parent, int floor, String msg) {
        if (parent != null) {
            CommentModel related;
            // Floor 0 replies to the parent comment itself. Floor n replies to the quoted reply at
            // index n - 1, so floor 2 targets getQuote().get(1).
            if (floor == 0) {
                related = parent;
            } else {
                related = parent.getQuote().get(floor - 1);
            }
            commentPostService.setParams(newsId, related.getId(), loginModel.getId(), msg);
        } else {
            // A top-level comment uses 0 as the related id.
            commentPostService.setParams(newsId, 0, loginModel.getId(), msg);
        }
        // The message, parent and floor go to PostCommentCallback, which rebuilds the quote chain
        // for display.
        commentPostService.execute(new PostCommentCallback(this, msg, parent, floor));
    }

    public void setView(BaseView view) {
        this.view = (NewsDetailView) view;
    }
}
