package com.teltevan.gundem.tools.weather;

import android.content.Context;

import com.teltevan.gundem.request.CountRequest;
import com.teltevan.gundem.view.model.WeatherAll;
import com.teltevan.gundem.view.model.WeatherInfo;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads weather for a region code through weatherService and attaches icon resources before
 * handing the data to the view.
 */
public class WeatherPresenter {

    WeatherView view;

    @Inject
    CountRequest weatherService;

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
        // This only unsubscribes the running request. It does not start a new one.
        weatherService.dispose();
    }

    /**
     * 根据区划码加载天气信息
     * @param code 区划码
     */
    public void loadWeather(int code) {
        // The code must be set before execute, which starts the request with it.
        weatherService.setCount(code);
        weatherService.execute(new WeatherRequestCallback(this));
    }

    /**
     * 匹配天气显示图片资源
     * @param response 天气数据
     */
    protected void applyWeather(WeatherAll response) {
        // With no view attached, no icons are assigned at all.
        if (view != null) {
            HashMap<Integer, Integer> iconRefs = view.getIconMap();

            // Today's icon comes from the view's map. If that map is null, today's icon is left
            // unset while future days still get theirs.
            WeatherInfo today = response.getToday();
            if (iconRefs != null && today != null) {
                int iconId = today.getId();
                today.setIcon_res(iconRefs.get(iconId));

            }

            ArrayList<WeatherInfo> future = response.getFuture();
            if (future != null) {
                // Future days use this class's own map, not the view's.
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
        // A new map is built on every call, so callers may modify it. Keys run from 1 to 15.
        HashMap<Integer, Integer> iconRefs = new HashMap<Integer, Integer>();
        if (iconRefs.isEmpty()) {
            iconRefs.put(1, 2130837875);
            iconRefs.put(2, 2130837871);
            iconRefs.put(3, 2130837870);
            iconRefs.put(4, 2130837873);
            iconRefs.put(5, 2130837872);
            iconRefs.put(13, 2130837869);
            iconRefs.put(6, 2130837864);
            iconRefs.put(7, 2130837863);

            iconRefs.put(8, 2130837876);
            iconRefs.put(9, 2130837868);
            iconRefs.put(10, 2130837877);
            iconRefs.put(11, 2130837865);

            iconRefs.put(12, 2130837867);
            iconRefs.put(14, 2130837866);

            iconRefs.put(15, 2130837874);
        }

        return iconRefs;
    }
}
