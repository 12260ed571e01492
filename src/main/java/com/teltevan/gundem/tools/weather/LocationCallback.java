/*
 * Outcome of a LocationHelper lookup: a resolved city, an error, or a timeout.
 */
package com.teltevan.gundem.tools.weather;

public interface LocationCallback {

    void onCitySelected(int cityId, String city);

    void onLocationError();

    void onLocationTimeout();

}
