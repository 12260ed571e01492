package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.ChannelModel;

import f.h_2;

import java.util.ArrayList;

/**
 * Emits the channel list stored in sourceStore, with no network request.
 */
class ChannelListEmitter implements h_2 {
    final DataRepositoryImpl repository;

    ChannelListEmitter(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        emitChannels((f.v) o);
    }

    public void emitChannels(f.v<? super ArrayList<ChannelModel>> subscriber) {
        // The channels are read from sourceStore, the same store that ChannelSaver2 and
        // OnlineConfigErrorHandler write.
        subscriber.a(repository.sourceStore.getChannels());
    }
}
