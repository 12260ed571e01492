/*
 * Presenter for a SourceView that loads subscriptions a page at a time and removes single
 * subscriptions. Each call sets parameters on its request and executes it with a new observer,
 * which writes to this presenter's view when results arrive. Because of that, attachView must run
 * before a result comes back. release disposes both requests when non-null.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.RemoveSubscriptionsUseCase;
import com.teltevan.gundem.request.TimedCountPageRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SourceView;

public class SubscribePresenter {
    private TimedCountPageRequest subscribeRepository;
    private RemoveSubscriptionsUseCase sourceRepository;
    SourceView view;

    public SubscribePresenter(TimedCountPageRequest repository, RemoveSubscriptionsUseCase feedRepository){
        subscribeRepository = repository;
        sourceRepository = feedRepository;
    }

    /**
     * The removal result is only logged by UnsubscribeObserver; this call does not refresh the
     * view.
     */
    public void unsubscribe(long sourceId){
        sourceRepository.setFeedId(sourceId);
        sourceRepository.execute(new UnsubscribeObserver(this));
    }

    /**
     * Passes endTime and pageSize to the paged request; the list arrives in SubscribeListObserver.
     */
    public void subscribe(long endTime, int pageSize){
        subscribeRepository.set(endTime, pageSize);
        subscribeRepository.execute(new SubscribeListObserver(this));
    }

    public void onStart(){

    }

    public void onStop(){

    }

    public void release(){
        if (subscribeRepository != null){
            subscribeRepository.dispose();
        }
        if (sourceRepository != null){
            sourceRepository.dispose();
        }
    }

    public void attachView(BaseView view){
        this.view = (SourceView) view;
    }
}
