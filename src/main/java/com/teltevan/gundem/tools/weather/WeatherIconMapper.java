package com.teltevan.gundem.tools.weather;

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
            iconRefs.put(1, 2130838194);
            iconRefs.put(2, 2130838190);
            iconRefs.put(3, 2130838189);
            iconRefs.put(4, 2130838192);
            iconRefs.put(5, 2130838191);
            iconRefs.put(13, 2130838188);
            iconRefs.put(6, 2130838181);
            iconRefs.put(7, 2130838180);

            iconRefs.put(8, 2130838195);
            iconRefs.put(9, 2130838187);
            iconRefs.put(10, 2130838196);
            iconRefs.put(11, 2130838182);

            iconRefs.put(12, 2130838186);
            iconRefs.put(14, 2130838185);

            iconRefs.put(15, 2130838193);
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
            iconRefs.put(1, 2130837850);
            iconRefs.put(2, 2130837846);
            iconRefs.put(3, 2130837845);
            iconRefs.put(4, 2130837848);
            iconRefs.put(5, 2130837847);
            iconRefs.put(13, 2130837844);
            iconRefs.put(6, 2130837839);
            iconRefs.put(7, 2130837838);

            iconRefs.put(8, 2130837851);
            iconRefs.put(9, 2130837843);
            iconRefs.put(10, 2130837852);
            iconRefs.put(11, 2130837840);

            iconRefs.put(12, 2130837842);
            iconRefs.put(14, 2130837841);

            iconRefs.put(15, 2130837849);
        }

        return iconRefs;
    }
}
