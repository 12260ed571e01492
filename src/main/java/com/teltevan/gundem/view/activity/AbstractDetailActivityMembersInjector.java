package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.NewsDetailPresenter;

/**
 * Injects AbstractDetailActivity: base-class members first, then the detail presenter.
 */
public final class AbstractDetailActivityMembersInjector implements b.a_2<AbstractDetailActivity> {
    private final b.a_2<BaseActivity> baseInjector;

    private final c.a.a_2<NewsDetailPresenter> modelProvider;

    public AbstractDetailActivityMembersInjector(
            b.a_2<BaseActivity> baseInjector,
            c.a.a_2<NewsDetailPresenter> modelProvider) {
        // These null checks act only when assertions are enabled.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    // Injects the members of the given activity
    @Override
    public void a(AbstractDetailActivity instance) {
        // A null activity fails at once, before the base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.a(instance);
        instance.presenter = modelProvider.c();
    }

    public static b.a_2<AbstractDetailActivity> create(
            b.a_2<BaseActivity> baseInjector,
            c.a.a_2<NewsDetailPresenter> modelProvider) {
        return new AbstractDetailActivityMembersInjector(baseInjector, modelProvider);
    }
}
