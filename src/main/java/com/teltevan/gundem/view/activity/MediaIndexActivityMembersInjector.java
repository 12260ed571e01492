package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.presenter.SourcePresenter;

/**
 * Fills MediaIndexActivity's sourcePresenter after the BaseActivity injector has run.
 */
public final class MediaIndexActivityMembersInjector implements b.a_2<MediaIndexActivity> {

    private final b.a_2<BaseActivity> baseInjector;
    private final c.a.a_2<SourcePresenter> sourcePresenterProvider;

    public MediaIndexActivityMembersInjector(b.a_2<BaseActivity> baseInjector,
                                             c.a.a_2<SourcePresenter> sourcePresenterProvider) {
        // These asserts only run with assertions enabled. Otherwise a null source fails later
        // inside a().
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert sourcePresenterProvider != null;
        this.sourcePresenterProvider = sourcePresenterProvider;
    }

    @Override
    public void a(MediaIndexActivity instance) {
        // A null instance is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.a(instance);
        instance.sourcePresenter = sourcePresenterProvider.c();
    }

    public static b.a_2<MediaIndexActivity> create(b.a_2<BaseActivity> baseInjector,
                                                   c.a.a_2<SourcePresenter> sourcePresenterProvider) {
        return new MediaIndexActivityMembersInjector(baseInjector, sourcePresenterProvider);
    }
}
