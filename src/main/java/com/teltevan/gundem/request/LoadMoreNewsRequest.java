/*
 * Sends a getLoadMoreNews call built from a fixed type and six profile values. setProfile replaces
 * all six at once, and buildObservable reads them when it runs.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import rx.Observable;

public class LoadMoreNewsRequest extends BaseUseCase {

    private final DataRepository api;
    private final int type;
    private long id = 0;
    private String email = "";
    /**
     * Before setProfile runs, the request sends email, avatar and bio as empty strings, phone as
     * "0" and name as null.
     */
    private String phone = "0";
    private String name;
    private String avatar = "";
    private String bio = "";

    public LoadMoreNewsRequest(int type, DataRepository api, TaskExecutor taskExecutor,
                                SchedulerProvider mainExecutor) {
        super(taskExecutor, mainExecutor);
        this.api = api;
        this.type=type;
    }

    public void setProfile(long id, String name, String email, String phone, String avatar, String bio) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.avatar = avatar;
        this.bio = bio;
    }

    @Override
    protected Observable buildObservable() {

        // The argument order differs from setProfile: type is inserted second, right after id.
        return api.getLoadMoreNews(id, type, name, email, phone, avatar, bio);
    }
}
