package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class SearchRequest2 extends BaseUseCase {

    private String query;

    private final DataRepository client;

    /**
     * The parameter order is executor, provider, client. query stays null until setQuery is
     * called.
     */
    public SearchRequest2(TaskExecutor executor, SchedulerProvider provider, DataRepository client) {
        super(executor, provider);
        this.client = client;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    protected Observable buildObservable() {
        return client.getLocalPush(query);
    }
}
