/*
 * Sends a list of integer ids through the repository's postUserInterests. setIds must run before a
 * build; if the list is null or empty, buildObservable returns an Observable that emits true and
 * never calls the repository.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import java.util.ArrayList;

public class IntegerListRequest extends BaseUseCase {
    private final DataRepository apiClient;
    private ArrayList<Integer> ids;

    public IntegerListRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids=ids;
    }

    @Override
    protected rx.Observable buildObservable() {
        // Nothing to send: emit true right away
        if(ids==null || ids.size()==0){
            return rx.Observable.just(true);
        }
        // Reached only with one or more ids; the list stored by setIds is passed as is.
        return apiClient.postUserInterests(ids);
    }
}
