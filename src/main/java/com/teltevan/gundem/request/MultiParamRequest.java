/*
 * Fetches news through getRefreshNews using a mode fixed at construction and six parameters set by
 * setParams. Because mode is final, one instance always sends the same mode, while the other six
 * fields can be replaced between builds.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class MultiParamRequest extends BaseUseCase {
    private final DataRepository apiClient;

    /**
     * Before setParams is called, itemId is 0, region is "0" and title is null.
     */
    private long itemId =0;
    private String title;
    private String language ="";
    private String region = "0";
    private String sort="";
    private String filter="";
    private final int mode;

    public MultiParamRequest(int mode, DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
        this.mode = mode;
    }

    /**
     * Replaces all six values at once; no argument is checked, so a null is stored and forwarded
     * as is.
     */
    public void setParams(long itemId, String title, String language, String region, String sort, String filter) {
        this.itemId = itemId;
        this.title = title;
        this.language = language;
        this.region = region;
        this.sort = sort;
        this.filter = filter;
    }

    @Override
    protected rx.Observable buildObservable() {
        // The arguments are read when this method runs, so values set later apply only to later
        // builds.
        return apiClient.getRefreshNews(itemId, mode, title, language, region, sort, filter);
    }
}
