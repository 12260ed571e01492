/*
 * Dagger members injector for SearchActivity. It runs the BaseActivity injector, then sets
 * searchPresenter from the TopicPresenter provider.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.TopicPresenter;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {

    private final dagger.MembersInjector<BaseActivity> baseInjector;
    private final javax.inject.Provider<TopicPresenter> searchProvider;

    public SearchActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector,
                                         javax.inject.Provider<TopicPresenter> searchProvider) {
        // These asserts run only with assertions enabled. Otherwise a null argument fails later,
        // in injectMembers.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert searchProvider != null;
        this.searchProvider = searchProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Rejects a null instance with an explicit message before any injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set before searchPresenter, in the same order the other activity
        // injectors use.
        baseInjector.injectMembers(instance);
        instance.searchPresenter = searchProvider.get();
    }

    public static dagger.MembersInjector<SearchActivity> create(dagger.MembersInjector<BaseActivity> baseInjector,
                                               javax.inject.Provider<TopicPresenter> searchProvider) {
        return new SearchActivityMembersInjector(baseInjector, searchProvider);
    }
}
