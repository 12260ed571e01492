package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

/**
 * Reads the cities stored by the last city download, for the city picker; when none is stored yet
 * (Main asks for them only once it may locate the device), downloads and stores them.
 */
public class TopicListRequest extends BaseUseCase {
    private final DataRepository repository;

    public TopicListRequest(DataRepository repository, TaskExecutor threadExecutor,
            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable buildObservable() {
        return repository.getCachedCities().flatMap(new Func1<ArrayList<CityModel>, Observable<ArrayList<CityModel>>>() {
            @Override
            public Observable<ArrayList<CityModel>> call(ArrayList<CityModel> cached) {
                return cached.isEmpty() ? repository.getCityList() : Observable.just(cached);
            }
        });
    }
}
