package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.TopicPresenter;

public final class SearchActivityMembersInjector implements b.a_2<SearchActivity> {

    private final b.a_2<BaseActivity> baseInjector;
    private final c.a.a_2<TopicPresenter> searchProvider;

    public SearchActivityMembersInjector(b.a_2<BaseActivity> baseInjector,
                                         c.a.a_2<TopicPresenter> searchProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert searchProvider != null;
        this.searchProvider = searchProvider;
    }

    @Override
    public void a(SearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.a(instance);
        instance.searchPresenter = searchProvider.c();
    }

    public static b.a_2<SearchActivity> create(b.a_2<BaseActivity> baseInjector,
                                               c.a.a_2<TopicPresenter> searchProvider) {
        return new SearchActivityMembersInjector(baseInjector, searchProvider);
    }
}
