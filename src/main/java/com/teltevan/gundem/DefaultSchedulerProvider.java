package com.teltevan.gundem;

import com.teltevan.gundem.base.SchedulerProvider;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Delivers use-case results on the Android main thread.
 */
public class DefaultSchedulerProvider implements SchedulerProvider {

    public DefaultSchedulerProvider() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
