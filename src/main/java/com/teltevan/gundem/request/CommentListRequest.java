/*
 * Builds a getCommentsList call from four search values. setSearchParams stores them together, and
 * buildObservable reads them when it runs.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class CommentListRequest extends BaseUseCase {
    private final DataRepository api;
    /**
     * Until setSearchParams runs, id and page are 0 and keyword and category are null, and
     * buildObservable passes those values on unchanged.
     */
    private long id = 0;
    private long page;
    private String keyword;
    private String category;

    public CommentListRequest(DataRepository api, TaskExecutor taskExecutor, SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
    }

    public void setSearchParams(long id, long page, String keyword, String category) {

        this.id = id;
        this.category = category;
        this.keyword = keyword;
        this.page = page;

    }

    @Override
    protected Observable buildObservable() {

        return api.getCommentsList(id, page, keyword, category);
    }
}
