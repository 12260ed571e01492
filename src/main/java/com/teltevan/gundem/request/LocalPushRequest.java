/*
 * Asks DataRepository.getLocalPush for the push whose id was last given to setPushId, using the
 * BaseUseCase executor and scheduler.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class LocalPushRequest extends BaseUseCase {

    private String pushId;

    private final DataRepository client;

    /**
     * The parameter order is executor, provider, client. pushId stays null until setPushId is
     * called.
     */
    public LocalPushRequest(TaskExecutor executor, SchedulerProvider provider, DataRepository client) {
        super(executor, provider);
        this.client = client;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    @Override
    protected Observable buildObservable() {
        // pushId is read when the observable is built, so a setPushId after that point does not
        // change it.
        return client.getLocalPush(pushId);
    }
}
