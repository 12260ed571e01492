package com.teltevan.gundem.request;

import android.content.Context;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

import rx.Observable;

/**
 * Reads the app instance id from Play services (InstanceID), off the main thread. WelcomePresenter
 * stores it as the device id; on error or after its 3 s timeout it makes one itself.
 */
public class DeviceIdRequest extends BaseUseCase {
    final Context context;
    /**
     * Set by DeviceIdRequestMembersInjector.
     */
    CommonParam commonParam;

    public DeviceIdRequest(Context context, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.context = context;
    }

    @Override
    protected Observable buildObservable() {
        return Observable.create(new DeviceIdEmitter(this));
    }
}
