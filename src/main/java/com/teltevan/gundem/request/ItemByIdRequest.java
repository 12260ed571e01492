/*
 * Turns a site id into the observable from DataRepository.addSite, running on the executor and
 * scheduler given to BaseUseCase.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * Follows one news site (SiteListPresenter.subscribeSite). The site id stays 0 until setItemId is
 * called.
 */
public class ItemByIdRequest extends BaseUseCase {
    private final DataRepository repository;
    private long itemId = 0;

    public ItemByIdRequest(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread,
            DataRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Affects only observables built after this call; callers must set it before execute because
     * the field is read in buildObservable.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    protected Observable buildObservable() {
        return repository.addSite(itemId);
    }
}
