/*
 * Declares one Retrofit GET that fetches the global config JSON for a language code placed in the
 * URL path.
 */
package com.teltevan.gundem.datamodel.rest;

import com.teltevan.gundem.view.model.config.GlobalConfigModel;

import rx.Observable;

import retrofit.http.GET;
import retrofit.http.Path;

public interface ConfigApi {

    @GET("{language}/global_config/gundem.android.json")
    Observable<GlobalConfigModel> getGlobalConfig(@Path("language") String language);
}
