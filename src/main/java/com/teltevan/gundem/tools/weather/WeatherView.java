/*
 * Receives weather results and supplies the icon map used for today's weather.
 */
package com.teltevan.gundem.tools.weather;

import com.teltevan.gundem.view.model.WeatherAll;

import java.util.HashMap;

public interface WeatherView {

    void onWeatherLoaded(WeatherAll data);

    void onWeatherError();

    HashMap<Integer, Integer> getIconMap();

}
