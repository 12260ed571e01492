/*
 * Action that stores the channel list carried by a ConfigModel into the repository's sourceStore,
 * used as a side effect on a stream of config results.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.view.model.ConfigModel;

class ChannelSaver2 implements rx.functions.Action1 {
    final DataRepositoryImpl repository;

    ChannelSaver2(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void call(Object o) {
        saveChannels((ConfigModel) o);
    }

    public void saveChannels(ConfigModel configModel) {
        repository.sourceStore.saveChannels(configModel.getChannel_list());
    }
}
