package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.view.model.LoginModel;

/**
 * Supplies the component's LoginModel. Each c() call delegates to provideLoginModel() without
 * caching.
 */
public final class LoginModelFactory implements b.a.a_2 {
    private final AppComponent module;

    @Override
    public Object c() {
        return provideLoginModel();
    }

    public LoginModelFactory(AppComponent module) {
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

    public static b.a.a_2<LoginModel> create(AppComponent module) {
        return new LoginModelFactory(module);
    }
}
