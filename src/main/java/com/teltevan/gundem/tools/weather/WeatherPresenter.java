/*
 * Loads weather for a city code and attaches drawable ids to the results before they reach the
 * view. loadWeather passes the code to the injected WeatherRequest and subscribes a
 * WeatherRequestCallback, which calls applyWeather and then notifies the WeatherView.
 * weatherService must be injected before loadWeather or destroy is called. Today's icon comes from
 * the view's own map, while the forecast days use the map that getIconMap builds here.
 */
package com.teltevan.gundem.tools.weather;

import android.content.Context;

import com.teltevan.gundem.R;
import com.teltevan.gundem.request.WeatherRequest;
import com.teltevan.gundem.view.model.WeatherAll;
import com.teltevan.gundem.view.model.WeatherInfo;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class WeatherPresenter {

    /**
     * May be null; applyWeather then does nothing and the callback skips notification.
     */
    WeatherView view;

    @Inject
    WeatherRequest weatherService;

    Context context;

    public void setView(WeatherView view) {
        this.view = view;
    }

    public WeatherPresenter(Context context) {
        this.context = context;
    }

    /**
     * 主动取消相应的订阅
     */
    public void destroy(){
        weatherService.dispose();
    }

    /**
     * 根据区划码加载天气信息
     * @param code 区划码
     */
    public void loadWeather(int code) {
        weatherService.setCityId(code);
        weatherService.execute(new WeatherRequestCallback(this));
    }

    /**
     * 匹配天气显示图片资源
     * @param response 天气数据
     */
    protected void applyWeather(WeatherAll response) {
        if (view != null) {
            // Icons are written into the response objects in place, so the view sees them in the
            // data passed to onWeatherLoaded.
            HashMap<Integer, Integer> iconRefs = view.getIconMap();

            WeatherInfo today = response.getToday();
            if (iconRefs != null && today != null) {
                int iconId = today.getId();
                today.setIcon_res(iconRefs.get(iconId));

            }

            ArrayList<WeatherInfo> future = response.getFuture();
            if (future != null) {
                // Forecast entries use this class's forecast map, built once per response; null
                // entries are skipped.
                HashMap<Integer, Integer> iconMap = getIconMap();
                for (int i = 0; i < future.size(); i++) {
                    WeatherInfo info = future.get(i);
                    if (info != null) {
                        info.setIcon_res(iconMap.get(info.getId()));
                    }
                }
            }
        }
    }


    // weather id -> drawable resource
    public HashMap<Integer, Integer> getIconMap() {
        // Returns a new map on each call, keyed by weather ids 1 to 15.
        HashMap<Integer, Integer> iconRefs = new HashMap<Integer, Integer>();
        if (iconRefs.isEmpty()) {
            iconRefs.put(1, R.drawable.weather_forecast_1);
            iconRefs.put(2, R.drawable.weather_forecast_2);
            iconRefs.put(3, R.drawable.weather_forecast_3);
            iconRefs.put(4, R.drawable.weather_forecast_4);
            iconRefs.put(5, R.drawable.weather_forecast_5);
            iconRefs.put(13, R.drawable.weather_forecast_13);
            iconRefs.put(6, R.drawable.weather_forecast_6);
            iconRefs.put(7, R.drawable.weather_forecast_7);

            iconRefs.put(8, R.drawable.weather_forecast_8);
            iconRefs.put(9, R.drawable.weather_forecast_9);
            iconRefs.put(10, R.drawable.weather_forecast_10);
            iconRefs.put(11, R.drawable.weather_forecast_11);

            iconRefs.put(12, R.drawable.weather_forecast_12);
            iconRefs.put(14, R.drawable.weather_forecast_14);

            iconRefs.put(15, R.drawable.weather_forecast_15);
        }

        return iconRefs;
    }
}
