/*
 * Serializable record of one weather reading for a city: ids, a time string, raw JSON text, a
 * description, two temperatures, an icon value and wind. The STATE_ constants give sixteen
 * condition codes from 1 to 16, and LAST_TIME is a string key; no method here reads either.
 * Temperatures go in through the setters as doubles and come out shifted by TEMP_DISTANCE and
 * truncated to int, so a getter does not return what its setter was given.
 */
package com.teltevan.gundem.view.model;

import java.io.Serializable;

public class WeatherInfo implements Serializable {
    public final static String LAST_TIME = "lastWeatherTime";
    public final static int STATE_SUNNY = 1; // 晴
    public final static int STATE_RAIN_LIGHT = 2; // 小雨
    public final static int STATE_RAIN_HEAVY = 3; // 大雨
    public final static int STATE_SNOW_LIGHT = 4; // 小雪
    public final static int STATE_SNOW_HEAVY = 5; // 暴雪
    public final static int STATE_CLOUD_LIGHT = 6; // 多云
    public final static int STATE_CLOUD_HEAVY = 7; // 阴
    public final static int STATE_THUNDER = 8; // 雷雨
    public final static int STATE_MIST = 9; // 雾, 霾
    public final static int STATE_WINDY = 10; // 大风
    public final static int STATE_COOL_EXTREME = 11; // 冷，严寒
    public final static int STATE_HOT_EXTREME = 12; // 热、酷暑
    public final static int STATE_RAIN_AND_SNOW = 13; // 雨雪
    public final static int STATE_HAIL = 14; // 冰雹
    public final static int STATE_STORM_OR_TORNADO = 15;
    public final static int STATE_UNDEFINE = 16; // 未明确

    /**
     * Subtracted in both temperature getters; it is private, so callers only ever see the shifted
     * values.
     */
    private final static double TEMP_DISTANCE = 273.15;
    private int id;
    private int cityId;
    private String time;
    /**
     * Stored as given; no method here parses it.
     */
    private String jsonStr;
    /**
     * 描述
     */
    private String desc_tr;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 最高温度
     */
    private double max_temp;
    /**
     * 气象标识
     */
    private int icon_res;
    /**
     * 最低温度
     */
    private double min_temp;
    /**
     * 风级
     */
    private double wind;

    public String getDesc_tr() {
        return desc_tr;
    }

    public void setDesc_tr(String desc_tr) {
        this.desc_tr = desc_tr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored value minus 273.15, truncated toward zero. For example, 300.0 gives 26.85
     * and then 26, and 270.0 gives -3.15 and then -3.
     */
    public int getMax_temp() {
        return (int) (max_temp - TEMP_DISTANCE);
    }

    public void setMax_temp(double max_temp) {
        this.max_temp = max_temp;
    }

    public int getIcon_res() {
        return icon_res;
    }

    public void setIcon_res(int icon_res) {
        this.icon_res = icon_res;
    }

    /**
     * Uses the same shift and truncation as getMax_temp. For example, 280.5 gives 7.
     */
    public int getMin_temp() {
        return (int) (min_temp - TEMP_DISTANCE);
    }

    public void setMin_temp(double min_temp) {
        this.min_temp = min_temp;
    }

    /**
     * Unlike the temperatures, returned exactly as stored.
     */
    public double getWind() {
        return wind;
    }

    public void setWind(double wind) {
        this.wind = wind;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
