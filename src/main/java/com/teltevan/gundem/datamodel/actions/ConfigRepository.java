/*
 * Fetches the global configuration from a REST service with Retrofit and RxJava, using either a
 * primary host or a fallback host. The constructor builds both Retrofit instances on one
 * OkHttpClient with Gson conversion and creates the api from the primary one. Each
 * loadGlobalConfig call reads a SharedPreferences flag to pick the host and returns the request
 * observable with side-effect callbacks attached; those callbacks receive this instance so they
 * can use context and set primaryIpActive. No request is sent until the caller subscribes.
 */
package com.teltevan.gundem.datamodel.actions;

import android.content.Context;

import com.teltevan.gundem.R;
import com.teltevan.gundem.datamodel.rest.ConfigApi;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.config.GlobalConfigModel;
import com.squareup.okhttp.OkHttpClient;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class ConfigRepository {
    private ConfigApi configApi;
    private Retrofit fallbackRetrofit;
    final Context context;
    LanguageManager paramsProvider;
    boolean primaryIpActive;

    public ConfigRepository(Context context, LanguageManager languageManager) {
        this.primaryIpActive = true;
        this.context = context;
        OkHttpClient client = new OkHttpClient();
        GsonConverterFactory factory = GsonConverterFactory.create(new com.google.gson.GsonBuilder().create());
        this.paramsProvider = languageManager;
        Retrofit primaryRetrofit = (new Retrofit.Builder())
                .baseUrl("http://api.feedservice.example/api/v1/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        this.fallbackRetrofit = (new Retrofit.Builder())
                .baseUrl("http://203.0.113.10/api/v1/")
                .addConverterFactory(GsonConverterFactory.create(new com.google.gson.Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        // Only the primary api is created here; fallbackRetrofit is first used when
        // loadGlobalConfig takes the fallback branch.
        this.configApi = primaryRetrofit.create(ConfigApi.class);
    }

    public rx.Observable<GlobalConfigModel> loadGlobalConfig() {
        // The flag is read again from preferences on every call and defaults to true, so the
        // primary host is chosen when nothing has been stored.
        this.primaryIpActive = PrefsUtil.getBoolean(this.context, this.context.getString(R.string.prim_ip_active), true);
        Object observable;
        if(!this.primaryIpActive) {
            // The primary host was marked inactive, so the request goes to the fallback host
            Logger.debug("global_config", "换用新的IP请求global config");
            // The reassignment stays in the field, so later calls on either branch send their
            // request through the api built from fallbackRetrofit.
            this.configApi = this.fallbackRetrofit.create(ConfigApi.class);
            // doOnEach runs the rollback callback for every notification, whether onNext, onError
            // or onCompleted, after the callbacks attached before it.
            observable = this.configApi.getGlobalConfig(this.paramsProvider.getCurrentLanguage()).doOnNext(new GlobalConfigSaver(this)).doOnNext(new GlobalConfigSaveLogger(this)).doOnError(new GlobalConfigErrorAction(this)).doOnEach(new GlobalConfigRollback(this));
        } else {
            observable = this.configApi.getGlobalConfig(this.paramsProvider.getCurrentLanguage()).doOnNext(new GlobalConfigSaver2(this)).doOnError(new ConfigErrorHandler(this)).doOnNext(new GlobalConfigSaveLogger2(this));
        }

        return (rx.Observable<GlobalConfigModel>)observable;
    }
}
