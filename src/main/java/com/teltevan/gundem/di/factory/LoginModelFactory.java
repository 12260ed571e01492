package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.view.model.LoginModel;

/**
 * Supplies the component's LoginModel. Each get() call delegates to provideLoginModel() without
 * caching.
 */
public final class LoginModelFactory implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideLoginModel();
    }

    public LoginModelFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getLoginModel() throws NullPointerException instead of being returned.
     */
    public LoginModel provideLoginModel() {
        LoginModel model = this.module.getLoginModel();
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return model;
        }
    }

    public static dagger.internal.Factory<LoginModel> create(AppModule module) {
        return new LoginModelFactory(module);
    }
}
