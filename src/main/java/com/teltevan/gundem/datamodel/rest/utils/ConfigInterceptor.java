/*
 * Declares an OkHttp Interceptor class for configuration requests that implements only the
 * intercept hook.
 */
package com.teltevan.gundem.datamodel.rest.utils;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class ConfigInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        return null;
    }
}
