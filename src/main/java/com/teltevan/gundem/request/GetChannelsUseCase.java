/*
 * Use case that exposes the repository's cached channel list. buildObservable is public here and
 * narrows the return type to Observable<ArrayList<ChannelModel>>, so a caller can take the typed
 * stream directly. In that case execute's schedulers, throttling and stored subscription do not
 * apply.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

import rx.Observable;

public class GetChannelsUseCase extends BaseUseCase {

    private final DataRepository repository;

    public GetChannelsUseCase(DataRepository dataRepository,
                              TaskExecutor threadExecutor,
                              SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = dataRepository;
    }

    @Override
    public Observable<ArrayList<ChannelModel>> buildObservable() {
        return this.repository.getCachedChannels();
    }
}
