/*
 * Uploads a file for the user icon: setFile stores a name and a byte array, and buildObservable
 * passes both to the repository's uploadUserIcon.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public class ByteArrayRequest extends BaseUseCase {
    private DataRepository apiClient;
    private String fileName;
    private byte[] content;

    public ByteArrayRequest(DataRepository apiClient, TaskExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.apiClient=apiClient;
    }

    /**
     * Call this before a build; the array reference is stored as given, so changes to its contents
     * reach later builds.
     */
    public void setFile(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    @Override
    protected rx.Observable buildObservable() {
        return apiClient.uploadUserIcon(fileName,content);
    }
}
