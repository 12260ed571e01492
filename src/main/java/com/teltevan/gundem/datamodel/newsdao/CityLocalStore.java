/*
 * Reads and writes the weather city list through CityTable and maps its rows to CityModel using
 * the weather_id, city_name and selection columns. Writes and language changes go straight to the
 * table, while both readers parse weather_id as an int.
 */
package com.teltevan.gundem.datamodel.newsdao;

import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.db.dao.CityTable;
import com.teltevan.gundem.view.model.CityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityLocalStore {
    protected CityTable store;

    public CityLocalStore(CityDbHelper dbHelper, String lang) {
        this.store = new CityTable(dbHelper, lang);
    }

    //更新语言
    public void setLanguage(String lang) {
        store.setLanguage(lang);
    }

    public boolean saveCities(ArrayList<CityModel> cities) {
        return store.saveCities(cities);
    }

    /**
     * The try wraps the whole loop, so a row whose weather_id is missing or not a number ends the
     * loop: rows with weather_id 7, x and 9 give a list holding only city 7. store.getCities must
     * not return null, since size is called on it.
     */
    public ArrayList<CityModel> getCities() {
        List<Map<String, String>> citiesInDB = store.getCities();
        ArrayList<CityModel> cities = new ArrayList<>();
        if (citiesInDB.size() > 0) {
            try {
                for (Map<String, String> c : citiesInDB) {
                    CityModel cityModel = new CityModel();
                    cityModel.setId(Integer.parseInt(c.get("weather_id")));
                    cityModel.setName(c.get("city_name"));
                    cityModel.setSelection(c.get("selection"));
                    cities.add(cityModel);
                }
            } catch (Exception ignore) {
            }
        }
        return cities;
    }

    /**
     * Looks up one row by city_name through a bound argument. Returns null when no row matches or
     * weather_id cannot be parsed. queryCity must not return null.
     */
    public CityModel getCity(String name) {
        String sql = "city_name=?";
        String[] args = {name};
        Map<String, String> city = store.queryCity(sql, args);
        CityModel cityModel = null;
        // The model is created before parsing, so the catch resets it to keep a partly filled
        // model from being returned.
        if (city.size() > 0) {
            try {
                cityModel = new CityModel();
                cityModel.setId(Integer.parseInt(city.get("weather_id")));
                cityModel.setName(city.get("city_name"));
                cityModel.setSelection(city.get("selection"));
            } catch (Exception ignore) {
                cityModel = null;
            }
        }
        return cityModel;
    }
}
