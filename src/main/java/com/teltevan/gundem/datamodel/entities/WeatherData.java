/*
 * Weather response: one WeatherAll in data, next to the fields inherited from CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.WeatherAll;

/**
 * @ClassName: WeatherData
 * @category: 天气数据
 */
public class WeatherData extends CommonResult {
    private WeatherAll data;

    public WeatherAll getData() {
        return data;
    }

    public void setData(WeatherAll data) {
        this.data = data;
    }
}
