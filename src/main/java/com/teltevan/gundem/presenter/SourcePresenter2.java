/*
 * Presenter for source actions on a SourceNewsView. Each public action sets parameters on one
 * request object and executes it with a callback: delete, subscribe, event reporting and
 * cancellation each use their own request. The constructor sets nothing, so the requests,
 * loginModel and view must be assigned before an action runs. release disposes the get-by-id,
 * update and find requests when non-null; onStart and onStop do nothing.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.request.FindRequest;
import com.teltevan.gundem.request.GetByIdRequest;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SourceNewsView;
import com.teltevan.gundem.view.model.LoginModel;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubSourceModel;

public class SourcePresenter2 {

    GetByIdRequest subscriptionRepository;
    UpdateRequest sourceListRepository;
    LoginModel loginModel;
    FindRequest deleteRepository;
    SubSourceRequest subSourceRepository;
    SourceNewsView view;

    public SourcePresenter2(){

    }

    public void onStart(){

    }

    public void onStop(){

    }

    /**
     * Sets the item id on the find request first, then executes it; the result goes to
     * SourceCallback2.
     */
    public void deleteSource(long sourceId){
        deleteRepository.setItemId(sourceId);
        deleteRepository.execute(new SourceCallback2(this));
    }

    /**
     * Builds a SubSourceModel from the SourceModel and sends it with the subscribe flag; a null
     * model does nothing. Id and name are copied only when non-null, so otherwise the new model
     * keeps its own defaults; the other fields are copied as they are.
     */
    public void subscribe(SourceModel sourceModel, boolean isSubscribe){
        if (sourceModel != null){
            SubSourceModel ssm = new SubSourceModel();
            if (sourceModel.getId() != null){
                ssm.setId(sourceModel.getId());
            }
            if (sourceModel.getName() != null){
                ssm.setName(sourceModel.getName());
            }
            ssm.setDescription(sourceModel.getDescription());
            ssm.setProfile(sourceModel.getProfile());
            ssm.setBackground(sourceModel.getBackground());
            ssm.setPriority(sourceModel.getPriority());
            ssm.setSubscribe_time(sourceModel.getSubscribe_time());
            subSourceRepository.setSubSourceAndEnabled(ssm, isSubscribe);
            subSourceRepository.execute(new SubscribeStateCallback(this));
        }
    }

    public void release(){
        if (subscriptionRepository != null){
            subscriptionRepository.dispose();
        }
        if (sourceListRepository != null){
            sourceListRepository.dispose();
        }
        if (deleteRepository != null){
            deleteRepository.dispose();
        }
    }

    public void attachView(BaseView view){
        // Throws ClassCastException if the view is not a SourceNewsView.
        this.view = (SourceNewsView) view;
    }

    public void performAction(long id, int eventType){
        // Sends the logged-in user's id, the event type and the item id, with the fixed kind
        // "news".
        sourceListRepository.setParams(loginModel.getId(), eventType, id, "news");
        sourceListRepository.execute(new DefaultSubscriber());
    }

    public void cancelSubscription(long id){
        // Sets the id on the get-by-id request first; the result goes to RecommendNewsCallback.
        subscriptionRepository.setId(id);
        subscriptionRepository.execute(new RecommendNewsCallback(this));
    }
}
