/*
 * Reads and writes whether a source is subscribed, for the attached FavoriteView. loadSource runs
 * a ValueRequest whose Boolean result SubscribeQueryObserver sends to setFavorite;
 * saveSubscription copies a SourceModel into a SubSourceModel and runs a SubSourceRequest, whose
 * result SubscribeSaveObserver sends to setFollowState. attachView must run before either request
 * reports back.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.SubSourceRequest;
import com.teltevan.gundem.request.ValueRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.FavoriteView;
import com.teltevan.gundem.view.model.SourceModel;
import com.teltevan.gundem.view.model.SubSourceModel;

public class SourceSubscriptionPresenter {

    ValueRequest sourceSubscriptionRepository;
    SubSourceRequest subSourceRepository;

    FavoriteView view;


    public SourceSubscriptionPresenter(ValueRequest sourceSubscriptionRepository, SubSourceRequest subSourceRepository) {
        this.sourceSubscriptionRepository = sourceSubscriptionRepository;
        this.subSourceRepository = subSourceRepository;
    }
    public void attachView(BaseView v) {
        view = (FavoriteView) v;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onDestroy() {
        sourceSubscriptionRepository.dispose();
    }

    public void loadSource(long id) {
        // The id is set before execute so the query runs for this source.
        sourceSubscriptionRepository.setValue(id);
        sourceSubscriptionRepository.execute(new SubscribeQueryObserver(this));
    }

    public void saveSubscription(SourceModel m, boolean s) {
        // A null model is ignored: no request runs and the view gets no callback.
        if (m != null) {
            SubSourceModel subm = new SubSourceModel();
            // Id and name are copied only when non-null, otherwise the new SubSourceModel keeps
            // its own defaults; the remaining fields are copied without a check.
            if (m.getId() != null) {
                subm.setId(m.getId());
            }
            if (m.getName() != null) {
                subm.setName(m.getName());
            }
            subm.setDescription(m.getDescription());
            subm.setProfile(m.getProfile());
            subm.setBackground(m.getBackground());
            subm.setPriority(m.getPriority());
            subm.setSubscribe_time(m.getSubscribe_time());
            // The flag s travels with the model to the save request, which reports the outcome
            // through SubscribeSaveObserver.
            subSourceRepository.setSubSourceAndEnabled(subm, s);
            subSourceRepository.execute(new SubscribeSaveObserver(this));
        }
    }
}
