/*
 * Forwards a page number and a category to the repository's postLiveComment. setPageAndCategory
 * stores both values, and buildObservable reads them at the time it is called.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class PostLiveCommentRequest extends BaseUseCase {
    private final DataRepository apiClient;
    private int page;
    private String category;

    public PostLiveCommentRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }

    /**
     * Without this call, page is 0 and category is null, and those are the values sent.
     */
    public void setPageAndCategory(int page, String category){
        this.page=page;
        this.category=category;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.postLiveComment(page,category);
    }
}
