/*
 * Wraps the repository's getVideoRecommend call for one id as a use case.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class GetByIdRequest extends BaseUseCase {
    /**
     * Stays 0 unless setId is called before the build. The build reads whatever value is current
     * at that moment.
     */
    private long id = 0;

    private final DataRepository client;

    public GetByIdRequest(DataRepository client, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
    }

    @Override
    protected Observable buildObservable() {
        return client.getVideoRecommend(id);
    }

    public void setId(long id) {

        this.id = id;
    }

}
