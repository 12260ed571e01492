/*
 * Caches JSON strings by integer id in a WeatherDatabase table built from the helper and name
 * given to the constructor; language, removal and saving are forwarded to that table.
 */
package com.teltevan.gundem.datamodel.newsdao;

import com.teltevan.gundem.datamodel.db.WeatherDbHelper;
import com.teltevan.gundem.datamodel.db.dao.WeatherDatabase;

import java.util.Map;

public class JsonCache {
    protected WeatherDatabase table;

    public JsonCache(WeatherDbHelper weatherHelper, String weather) {
        this.table = new WeatherDatabase(weatherHelper, weather);
    }

    public void setLanguage(String lang) {
        table.setLanguage(lang);
    }

    public void remove(String data) {
        table.clear(data);
    }

    public void put(String json, int id) {
        this.table.saveWeather(json, id);
    }

    public String getJsonById(int id) {
        // Returns the json value of the row whose id matches, or null when the query returns no
        // entry.
        String where = "id=?";
        String whereValue[] = {
                id + ""
        };
        String json = null;
        Map<String, String> result = this.table.queryWeather(where, whereValue);
        if (result.size() > 0) {
            try {
                json = result.get("json");
            } catch (Exception e) {
            }
        }
        return json;
    }
}
