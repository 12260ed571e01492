/*
 * Fetches previous news for one id: setId stores the id, and buildObservable passes the stored
 * value to the repository's getPreviousNews, so setId must be called before the observable is
 * built.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class PreviousNewsRequest extends BaseUseCase {
    private final DataRepository api;
    /**
     * Stays 0 until setId is called, and 0 is then passed to delete as is.
     */
    private long id = 0;

    public PreviousNewsRequest(DataRepository api, TaskExecutor taskExecutor,
                         SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
    }
    public void setId(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildObservable() {

        // The id is read only here, so a setId after one build affects the next build.
        return api.getPreviousNews(id);
    }
}
