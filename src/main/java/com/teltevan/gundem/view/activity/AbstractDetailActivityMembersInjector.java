/*
 * Injects an AbstractDetailActivity by delegating to the BaseActivity injector and then setting
 * presenter from the NewsDetailPresenter provider. create builds the same injector as the
 * constructor does.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.NewsDetailPresenter;

public final class AbstractDetailActivityMembersInjector implements dagger.MembersInjector<AbstractDetailActivity> {
    private final dagger.MembersInjector<BaseActivity> baseInjector;

    private final javax.inject.Provider<NewsDetailPresenter> modelProvider;

    public AbstractDetailActivityMembersInjector(
            dagger.MembersInjector<BaseActivity> baseInjector,
            javax.inject.Provider<NewsDetailPresenter> modelProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null is stored and
        // only fails on the first injectMembers call.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    // Injects the members of the given activity
    @Override
    public void injectMembers(AbstractDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are filled first, so the subclass's presenter field is set last.
        baseInjector.injectMembers(instance);
        instance.presenter = modelProvider.get();
    }

    public static dagger.MembersInjector<AbstractDetailActivity> create(
            dagger.MembersInjector<BaseActivity> baseInjector,
            javax.inject.Provider<NewsDetailPresenter> modelProvider) {
        return new AbstractDetailActivityMembersInjector(baseInjector, modelProvider);
    }
}
