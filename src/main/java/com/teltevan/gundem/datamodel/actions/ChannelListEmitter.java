/*
 * On each subscription, hands the subscriber the channel list held by the repository's sourceStore
 * as a single onNext.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.ChannelModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class ChannelListEmitter implements OnSubscribe {
    final DataRepositoryImpl repository;

    ChannelListEmitter(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        emitChannels((rx.Subscriber) o);
    }

    public void emitChannels(rx.Subscriber<? super ArrayList<ChannelModel>> subscriber) {
        // The list comes straight from sourceStore, with no network step involved.
        subscriber.onNext(repository.sourceStore.getChannels());
    }
}
