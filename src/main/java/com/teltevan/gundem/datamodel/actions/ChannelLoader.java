/*
 * OnSubscribe source that reads the channel list from the repository's sourceStore at subscription
 * time and hands it to the subscriber in a single onNext.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.ChannelModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class ChannelLoader implements OnSubscribe {
    final DataRepositoryImpl repository;

    ChannelLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        // The raw cast bridges the untyped OnSubscribe signature to the typed emitter below.
        this.emitChannels((rx.Subscriber) subscriber);
    }

    public void emitChannels(rx.Subscriber<? super ArrayList<ChannelModel>> subscriber) {
        subscriber.onNext(repository.sourceStore.getAvailableChannels());
    }
}
