/*
 * Serves the search-results screen: it loads news through the constructor-supplied IdRequest,
 * likes items, and loads paged recommendations. Each callback reports to the package-private view.
 * The other requests and the LoginModel are filled by member injection after construction.
 */
package com.teltevan.gundem.presenter;

import com.google.gson.Gson;
import com.teltevan.gundem.request.GetPagedItemsUseCase;
import com.teltevan.gundem.request.IdRequest;
import com.teltevan.gundem.request.IndexRangeRequest;
import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SearchResultView;
import com.teltevan.gundem.view.model.LoginModel;

import javax.inject.Inject;

public class NewsPresenter {
    @Inject
    CommentListRequest commentListService;
    @Inject
    GetPagedItemsUseCase voteService;
    @Inject
    UpdateRequest likeService;
    @Inject
    IndexRangeRequest subscribeService;
    @Inject
    LoginModel loginModel;
    SearchResultView view;
    private final IdRequest newsRepo;
    /**
     * One Gson instance, created in the constructor and read by LoadNewsCallback to serialize
     * results.
     */
    Gson gson;

    public NewsPresenter(IdRequest newsRepo) {
        this.newsRepo = newsRepo;
        gson = new Gson();
    }

    public void loadNews() {
        newsRepo.execute(new LoadNewsCallback(this));
    }

    public void setView(BaseView view) {
        this.view = (SearchResultView) view;
    }

    public void likeNews(long id, int liked) {
        // Sends the logged-in user's id with the liked flag and the news id; LikeCallback discards
        // the response.
        likeService.setParams(loginModel.getId(), liked, id, "news");
        likeService.execute(new LikeCallback(this));
    }

    public String getLanguage() {
        return loginModel.getLanguage();
    }

    public void loadRecommendations(long page, int count) {
        // page and count are passed straight to the request. RecommendCallback shows only
        // non-empty results.
        voteService.setPagination(page, count);
        voteService.execute(new RecommendCallback(this));
    }

    public void cancelAll() {
        // Disposes four requests: the news request, the paged-items request, the index-range
        // request and the like request.
        newsRepo.dispose();
        voteService.dispose();
        subscribeService.dispose();
        likeService.dispose();
    }
}
