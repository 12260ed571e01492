/*
 * Saves a list of ChannelModel entries through the repository's saveChannels. setChannels must run
 * before a build, since channels starts as null and is forwarded as is.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

public class SaveChannelsRequest extends BaseUseCase {
    private final DataRepository apiClient;
    private ArrayList<ChannelModel> channels;

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list reach later
     * builds.
     */
    public void setChannels(ArrayList<ChannelModel> channels){
        this.channels=channels;
    }
    public SaveChannelsRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient = apiClient;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.saveChannels(channels);
    }
}
