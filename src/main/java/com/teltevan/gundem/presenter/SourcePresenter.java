/*
 * Drives a source's follow screen. loadSource fetches the source for an id through
 * AccountIdRequest, and SourceCallback shows it. saveSubscription copies a SourceModel into a new
 * SubSourceModel and runs SubSourceRequest with the follow flag, and SubscriptionStateCallback
 * reports the outcome. Both requests arrive through the constructor; the view comes from
 * attachView.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SourceFollowView;
import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubSourceModel;

public class SourcePresenter {

    SourceFollowView view;
    /**
     * Fetches a source by account id for loadSource.
     */
    private final AccountIdRequest subscriptionRepository;
    /**
     * Saves a SubSourceModel and its enabled flag for saveSubscription.
     */
    private final SubSourceRequest sourceRepository;

    public SourcePresenter(AccountIdRequest subscriptionRepository, SubSourceRequest sourceRepository){
        this.subscriptionRepository = subscriptionRepository;
        this.sourceRepository = sourceRepository;
    }

    public void loadSource(Long id){
        // The id is set on the request before execute; a null Long is passed through as is.
        subscriptionRepository.setAccountId(id);
        subscriptionRepository.execute(new SourceCallback(this));
    }

    public void attachView(BaseView view) {
        this.view = (SourceFollowView) view;
    }

    public void start(){

    }

    public void stop(){

    }

    public void saveSubscription(SourceModel sourceModel,boolean isSubscribe){
        // A null model returns without running a request or updating the view.
        if(sourceModel == null){
            return;
        }
        SubSourceModel subSourceModel = new SubSourceModel();
        // Id and name are copied only when non-null, so SubSourceModel keeps its own values for
        // missing ones. The remaining fields are copied as they are, nulls included.
        if(sourceModel.getId() != null){
            subSourceModel.setId(sourceModel.getId());
        }
        if(sourceModel.getName() != null){
            subSourceModel.setName(sourceModel.getName());
        }
        subSourceModel.setDescription(sourceModel.getDescription());
        subSourceModel.setProfile(sourceModel.getProfile());
        subSourceModel.setBackground(sourceModel.getBackground());
        subSourceModel.setPriority(sourceModel.getPriority());
        subSourceModel.setSubscribe_time(sourceModel.getSubscribe_time());
        // The model and flag go onto the request before execute; isSubscribe true means follow.
        sourceRepository.setSubSourceAndEnabled(subSourceModel,isSubscribe);
        sourceRepository.execute(new SubscriptionStateCallback(this));
    }
}
