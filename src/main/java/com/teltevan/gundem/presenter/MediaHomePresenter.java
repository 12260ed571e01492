/*
 * Drives the source detail screen with two independent requests: ListPageRequest loads the news
 * list through MediaHomeObserver, and AccountIdRequest loads the source details through
 * MediaSourceObserver. Both observers write to the view set by attachView, which must be called
 * before either load.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.AccountIdRequest;
import com.teltevan.gundem.request.ListPageRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.SourceDetailView;

public class MediaHomePresenter {

    private final ListPageRequest mediaUseCase;
    private final AccountIdRequest sourceUseCase;

    SourceDetailView view;

    public MediaHomePresenter(ListPageRequest mediaUseCase, AccountIdRequest sourceUseCase) {
        this.mediaUseCase = mediaUseCase;
        this.sourceUseCase = sourceUseCase;
    }

    public void dispose() {
        if (mediaUseCase != null) {
            mediaUseCase.dispose();
        }
        if (sourceUseCase != null) {
            sourceUseCase.dispose();
        }
    }

    public void loadMedia(long id) {

        // Only an id of 0 resets the view to loading plus empty; other ids keep what is already
        // shown.
        if (id == 0) {
            view.showLoading();
            // Initial state show empty
            view.showEmpty();
        }
        // The id goes in as the offset, paired with the fixed keyword media_home.
        mediaUseCase.setOffsetAndKeyword(id, "media_home");
        mediaUseCase.execute(new MediaHomeObserver(this));
    }

    public void loadSources() {
        sourceUseCase.execute(new MediaSourceObserver(this));
    }

    public void attachView(BaseView v) {
        view = (SourceDetailView) v;
    }
}
