package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.ChannelModel;

import f.h_2;

import java.util.ArrayList;

class ChannelLoader implements h_2 {
    final DataRepositoryImpl repository;

    ChannelLoader(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void call(Object subscriber) {
        this.emitChannels((f.v) subscriber);
    }

    public void emitChannels(f.v<? super ArrayList<ChannelModel>> subscriber) {
        subscriber.a(repository.sourceStore.loadChannels());
    }
}
