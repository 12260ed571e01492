package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class WeatherRequest extends BaseUseCase {
    private final DataRepository api;
    /**
     * An int that stays 0 until setCityId is called. No range check is done, so negative values are
     * passed on.
     */
    private int cityId;

    public WeatherRequest(DataRepository api, TaskExecutor taskExecutor,
                        SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
    }

    public void setCityId(int cityId) {

        this.cityId = cityId;

    }

    @Override
    protected Observable buildObservable() {

        return api.getWeather(cityId);
    }
}
