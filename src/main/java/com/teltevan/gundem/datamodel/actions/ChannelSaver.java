/*
 * Persists a channel list through the repository's sourceStore after normalizing each channel's
 * URL, and reports the outcome as an Rx signal: true through onNext when the store accepts the
 * list, a CustomException through onError when it does not.
 */
package com.teltevan.gundem.datamodel.actions;

import android.text.TextUtils;

import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.view.model.ChannelModel;

import rx.Observable.OnSubscribe;

import java.util.ArrayList;

class ChannelSaver implements OnSubscribe {
    final ArrayList channels;
    final DataRepositoryImpl repository;

    ChannelSaver(DataRepositoryImpl repository, ArrayList channels) {
        this.repository = repository;
        this.channels = channels;
    }

    @Override
    public void call(Object subscriber) {
        this.saveChannels((rx.Subscriber) subscriber);
    }

    public void saveChannels(rx.Subscriber<? super Boolean> subscriber) {
        // Changes the caller's ChannelModel objects in place. TextUtils.isEmpty matches both null
        // and "", so a null URL becomes "" and an existing "" is written again unchanged.
        for(int i = 0; i < this.channels.size(); ++i) {
            if(TextUtils.isEmpty(((ChannelModel)this.channels.get(i)).getUrl())) {
                ((ChannelModel)this.channels.get(i)).setUrl("");
            }
        }

        boolean saved = this.repository.sourceStore.saveChannels(this.channels);
        if(saved) {
            subscriber.onNext(Boolean.valueOf(saved));
        } else {
            subscriber.onError(new CustomException());
        }

    }
}
