/*
 * Loads top news for an id through PreviousNewsRequest and hands the result to
 * ArticleListObserver, which updates the attached TopNewsView.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.PreviousNewsRequest;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.TopNewsView;

public class ArticlePresenter {

    TopNewsView view;
    private final PreviousNewsRequest articleUseCase;

    public ArticlePresenter(PreviousNewsRequest articleUseCase) {
        this.articleUseCase = articleUseCase;
    }

    public void dispose() {
        if (articleUseCase != null) {
            articleUseCase.dispose();
        }
    }

    public void loadArticles(long id) {

        // An id of 0 counts as a first load: loading and then the empty state are shown before the
        // request starts, while any other id requests without touching the view.
        if (id == 0) {
            view.showLoading();
            // Initial state show empty
            view.showEmpty();
        }
        articleUseCase.setId(id);
        // Each call builds a new observer holding this presenter, so the observer reaches whatever
        // view is attached.
        articleUseCase.execute(new ArticleListObserver(this));
    }

    public void attachView(BaseView v) {
        view = (TopNewsView) v;
    }
}
