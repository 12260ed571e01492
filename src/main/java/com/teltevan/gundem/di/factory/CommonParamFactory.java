/*
 * Exposes AppModule.getCommonParam() as a dagger Factory with no other dependencies: get() returns
 * whatever the module returns and rejects null.
 */
package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

/**
 * Supplies the component's CommonParam. Each get() call delegates to provideCommonParam() without
 * caching.
 */
public final class CommonParamFactory implements dagger.internal.Factory {
    private final AppModule module;

    @Override
    public Object get() {
        return provideCommonParam();
    }

    public CommonParamFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public CommonParam provideCommonParam() {
        // Nothing is passed in, so whether the same CommonParam comes back each time is up to
        // AppModule alone.
        CommonParam param = module.getCommonParam();
        if (param == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return param;
        }
    }

    public static dagger.internal.Factory<CommonParam> create(AppModule module) {
        return new CommonParamFactory(module);
    }
}
