/*
 * Saves whether one SubSourceModel subscription is enabled, through the repository's
 * saveSubscription. setSubSourceAndEnabled sets both values together, and buildObservable forwards
 * them.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.view.model.SubSourceModel;

public class SubSourceRequest extends BaseUseCase {
    private DataRepository apiClient;
    private SubSourceModel subSource;
    private boolean enabled;


    public SubSourceRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient=apiClient;
    }

    /**
     * Before this call, subSource is null and enabled is false, Java's defaults, and a build would
     * send those values.
     */
    public void setSubSourceAndEnabled(SubSourceModel subSource, boolean enabled) {
        this.subSource = subSource;
        this.enabled = enabled;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.saveSubscription(subSource,enabled);
    }
}
