package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.datamodel.rest.utils.CommonParam;

/**
 * Supplies the component's CommonParam. Each c() call delegates to provideCommonParam() without
 * caching.
 */
public final class CommonParamFactory implements b.a.a_2 {
    private final AppComponent module;

    @Override
    public Object c() {
        return provideCommonParam();
    }

    public CommonParamFactory(AppComponent module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null from getCommonParam() throws NullPointerException instead of being returned.
     */
    public CommonParam provideCommonParam() {
        CommonParam param = module.getCommonParam();
        if (param == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return param;
        }
    }

    public static b.a.a_2<CommonParam> create(AppComponent module) {
        return new CommonParamFactory(module);
    }
}
