/*
 * Subscriber for the global-config load: when the config string arrives, it reads the saved IP
 * mode and host from preferences into the repository, then applies the current language with that
 * config and the HTTP client.
 */
package com.teltevan.gundem.datamodel.actions;

import android.content.Context;

import com.teltevan.gundem.R;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.squareup.okhttp.OkHttpClient;

class ConfigLoadSubscriber extends DefaultSubscriber<String> {
    final DataRepositoryImpl repository;
    final Context context;
    final OkHttpClient client;
    ConfigLoadSubscriber(DataRepositoryImpl repository, Context context, OkHttpClient client){
        super();
        this.repository = repository;
        this.context = context;
        this.client = client;
    }

    @Override public void onNext(String globalConfig) {
        // The mode defaults to 0 when no preference is saved, and the host has its own default
        // string. Both fields are written before setLanguage runs.
        repository.ipMode = PrefsUtil.getInt(context, context.getString(R.string.prefs_key_app_ip_mode), 0);
        repository.ipAddress = PrefsUtil.getString(context, context.getString(R.string.prefs_key_app_ip_host), "api.newsfeed.example");
        repository.setLanguage(repository.commonParam.getLanguage(), globalConfig, client);
    }
}
