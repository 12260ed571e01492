package com.teltevan.gundem.tools.weather;

import com.teltevan.gundem.R;
import java.util.HashMap;

// weather id -> drawable resource
public class WeatherIconMapper {

    /**
     * Builds a new day icon map on each call. It has the same keys, 1 to 15, as getIconMap,
     * so a weather id found in one is found in the other.
     */
    public HashMap<Integer, Integer> toMap() {
        HashMap<Integer, Integer> iconRefs = new HashMap<Integer, Integer>();
        if (iconRefs.isEmpty()) {
            iconRefs.put(1, R.drawable.weather_icon_day_1);
            iconRefs.put(2, R.drawable.weather_icon_day_2);
            iconRefs.put(3, R.drawable.weather_icon_day_3);
            iconRefs.put(4, R.drawable.weather_icon_day_4);
            iconRefs.put(5, R.drawable.weather_icon_day_5);
            iconRefs.put(13, R.drawable.weather_icon_day_13);
            iconRefs.put(6, R.drawable.weather_icon_day_6);
            iconRefs.put(7, R.drawable.weather_icon_day_7);

            iconRefs.put(8, R.drawable.weather_icon_day_8);
            iconRefs.put(9, R.drawable.weather_icon_day_9);
            iconRefs.put(10, R.drawable.weather_icon_day_10);
            iconRefs.put(11, R.drawable.weather_icon_day_11);

            iconRefs.put(12, R.drawable.weather_icon_day_12);
            iconRefs.put(14, R.drawable.weather_icon_day_14);

            iconRefs.put(15, R.drawable.weather_icon_day_15);
        }

        return iconRefs;
    }

    /**
     * Night counterpart of toMap. It also returns a new map each call, so callers may
     * modify it without affecting later calls.
     */
    public HashMap<Integer, Integer> getIconMap() {
        HashMap<Integer, Integer> iconRefs = new HashMap<>();

        if (iconRefs == null || iconRefs.isEmpty()) {
            iconRefs.put(1, R.drawable.weather_icon_night_1);
            iconRefs.put(2, R.drawable.weather_icon_night_2);
            iconRefs.put(3, R.drawable.weather_icon_night_3);
            iconRefs.put(4, R.drawable.weather_icon_night_4);
            iconRefs.put(5, R.drawable.weather_icon_night_5);
            iconRefs.put(13, R.drawable.weather_icon_night_13);
            iconRefs.put(6, R.drawable.weather_icon_night_6);
            iconRefs.put(7, R.drawable.weather_icon_night_7);

            iconRefs.put(8, R.drawable.weather_icon_night_8);
            iconRefs.put(9, R.drawable.weather_icon_night_9);
            iconRefs.put(10, R.drawable.weather_icon_night_10);
            iconRefs.put(11, R.drawable.weather_icon_night_11);

            iconRefs.put(12, R.drawable.weather_icon_night_12);
            iconRefs.put(14, R.drawable.weather_icon_night_14);

            iconRefs.put(15, R.drawable.weather_icon_night_15);
        }

        return iconRefs;
    }
}
