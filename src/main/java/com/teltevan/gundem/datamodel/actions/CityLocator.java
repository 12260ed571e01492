/*
 * Resolves cities in two ways: by name from a local store bound to the current language, and by
 * coordinates through a Retrofit service. For the coordinate path, a custom Gson deserialiser
 * parses the LocalData reply, and the result is then resolved by name. Both paths end in
 * lookupCity, so the local store decides the final CityModel.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.newsdao.CityLocalStore;
import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.rest.GoogleApi;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.datamodel.rest.utils.GoogleDeserialiser;
import com.teltevan.gundem.view.model.CityModel;
import com.squareup.okhttp.OkHttpClient;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class CityLocator {
    private final GoogleApi googleApi;
    /**
     * Package-private so that CityByNameLookup can read it.
     */
    CityLocalStore localCache;

    public CityLocator(CityDbHelper cityDbHelper, CommonParam commonParam) {
        localCache = new CityLocalStore(cityDbHelper, commonParam.getLanguage());
        OkHttpClient okHttpClient = new OkHttpClient();
        // The TypeToken subclass supplies the full LocalData type, so only that type is routed
        // through GoogleDeserialiser.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().registerTypeAdapter(new LocalDataTypeToken(this).getType(), new GoogleDeserialiser()).create();
        googleApi = new Retrofit.Builder().baseUrl("http://maps.googleapis.com").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).client(okHttpClient).build().create(GoogleApi.class);
    }

    public rx.Observable<CityModel> lookupCity(String name) {
        return rx.Observable.create(new CityByNameLookup(this, name));
    }

    public rx.Observable<CityModel> lookupCityByLocation(double latitude, double longitude) {
        // The coordinates are joined as text. For example, 41.0 and 29.0 give "41.0,29.0".
        return googleApi.getLocation(latitude + "," + longitude).flatMap(new CityByLocationMapper(this));
    }
}
