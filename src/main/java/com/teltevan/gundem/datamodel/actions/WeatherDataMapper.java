package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.WeatherData;
import com.teltevan.gundem.datamodel.rest.error.CustomException;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.WeatherAll;

class WeatherDataMapper implements f.c.g_2<WeatherData, f.c_2<WeatherAll>> {

    final DataRepositoryImpl repository;

    WeatherDataMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * A null response becomes a CustomException instead of a value. The two log lines only record
     * which branch ran.
     */
    @Override public f.c_2<WeatherAll> call(final WeatherData weatherData) {
        f.c_2 result;
        if (weatherData != null) {
            Logger.info("weather", "天气信息不为空");
            result = f.c_2.b(weatherData.getData());
        } else {
            Logger.info("weather", "天气信息为空");
            result = f.c_2.b(new CustomException());
        }
        return result;
    }
}
