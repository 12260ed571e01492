/*
 * Builds a getLoadMoreNews query for one user, who is fixed at construction. The offset and
 * keyword start as 0 and empty and may change between builds.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import rx.Observable;

public class ListPageRequest extends BaseUseCase {

    private long offset = 0;
    private String keyword = "";
    private final DataRepository client;
    private final Long userId;

    public ListPageRequest(Long userId, DataRepository client,
                           TaskExecutor threadExecutor,
                           SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.client = client;
        this.userId = userId;
    }

    public void setOffsetAndKeyword(long offset, String keyword) {
        this.offset = offset;
        this.keyword = keyword;
    }

    @Override
    protected Observable buildObservable() {
        // String concatenation turns userId into text, so a null id arrives as the text null. The
        // other fixed arguments are the same on every build.
        return client.getLoadMoreNews(offset, 1000, "", "", "", userId + "", keyword);
    }


}
