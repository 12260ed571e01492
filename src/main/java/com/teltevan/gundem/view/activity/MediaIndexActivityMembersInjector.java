/*
 * Dagger members injector for MediaIndexActivity. It runs the BaseActivity injector on the
 * instance, then sets sourcePresenter from its provider.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.SourcePresenter;

public final class MediaIndexActivityMembersInjector implements dagger.MembersInjector<MediaIndexActivity> {

    private final dagger.MembersInjector<BaseActivity> baseInjector;
    private final javax.inject.Provider<SourcePresenter> sourcePresenterProvider;

    public MediaIndexActivityMembersInjector(dagger.MembersInjector<BaseActivity> baseInjector,
                                             javax.inject.Provider<SourcePresenter> sourcePresenterProvider) {
        // These asserts only run with assertions enabled. Otherwise a null source fails later
        // inside injectMembers().
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert sourcePresenterProvider != null;
        this.sourcePresenterProvider = sourcePresenterProvider;
    }

    @Override
    public void injectMembers(MediaIndexActivity instance) {
        // A null instance is rejected up front with an explicit message rather than failing inside
        // the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before sourcePresenter. HeadViewClickListener later reads
        // sourcePresenter from the activity.
        baseInjector.injectMembers(instance);
        instance.sourcePresenter = sourcePresenterProvider.get();
    }

    /**
     * Static factory that builds the injector from the same two sources as the constructor, in the
     * same order.
     */
    public static dagger.MembersInjector<MediaIndexActivity> create(dagger.MembersInjector<BaseActivity> baseInjector,
                                                   javax.inject.Provider<SourcePresenter> sourcePresenterProvider) {
        return new MediaIndexActivityMembersInjector(baseInjector, sourcePresenterProvider);
    }
}
