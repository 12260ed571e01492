package com.teltevan.gundem.view.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Today's weather for a city and the forecast of the days after it.
 */
public class WeatherAll implements Serializable {
    private WeatherInfo today;
    private ArrayList<WeatherInfo> future;

    public WeatherInfo getToday() {
        return today;
    }

    public void setToday(WeatherInfo today) {
        this.today = today;
    }

    public ArrayList<WeatherInfo> getFuture() {
        return future;
    }

    public void setFuture(ArrayList<WeatherInfo> future) {
        this.future = future;
    }
}
