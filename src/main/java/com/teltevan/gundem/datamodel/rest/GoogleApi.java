/*
 * Declares a Retrofit geocoding call that sends a "latlng" query and emits the parsed LocalData.
 */
package com.teltevan.gundem.datamodel.rest;

import com.teltevan.gundem.datamodel.entities.LocalData;

import rx.Observable;

import retrofit.http.GET;
import retrofit.http.Query;

public interface GoogleApi {

    @GET("/maps/api/geocode/json")
    Observable<LocalData> getLocation(@Query("latlng") String latlng);

}
