/*
 * Use case that looks up a city for a coordinate pair through CityLocator. setLocation must come
 * before execute, because buildObservable reads latitude and longitude when execute calls it.
 * Without it both are 0.0, and a later setLocation does not change a run already started.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.datamodel.actions.CityLocator;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;

import rx.Observable;

public class GetNearbyUseCase extends BaseUseCase {

    private double latitude;
    private double longitude;
    private final CityLocator locationRepository;

    public GetNearbyUseCase(CityLocator dataRepository,
                            TaskExecutor threadExecutor,
                            SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.locationRepository = dataRepository;
    }

    public void setLocation(double latitude, double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected Observable buildObservable() {
        return this.locationRepository.lookupCityByLocation(this.latitude, this.longitude);
    }
}
