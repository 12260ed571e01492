/*
 * Gson deserializer that turns a Google Geocoding JSON response into a LocalData holding one place
 * name. It re-parses the element with org.json. Only when status is OK does it take the
 * formatted_address of the second-to-last result and keep the text before the first comma. In
 * every other case, including a JSONException, local is set to null rather than an exception being
 * thrown.
 */
package com.teltevan.gundem.datamodel.rest.utils;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.teltevan.gundem.datamodel.entities.LocalData;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleDeserialiser implements JsonDeserializer<LocalData> {

    @Override
    public LocalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String result = null;
        try {
            JSONObject obj = new JSONObject(json.toString());
            if (obj.optString("status").equals("OK")) {
                JSONArray results = obj.optJSONArray("results");
                // With four results, index 2 is read. Fewer than two results give an empty string,
                // which has no comma and so leaves result null.
                String cityTxt = (results == null || results.length() < 2) ? ""
                        : results.optJSONObject(results.length() - 2).optString("formatted_address");
                int index = cityTxt.indexOf(",");
                // An address without a comma also leaves result null; "A, B, C" yields "A".
                if (index != -1)
                    result = cityTxt.substring(0, index);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(result)) {
            // This runs only on a non-empty name and swaps that one spelling for its unaccented
            // form.
            result = result.replace("Hakkâri", "Hakkari");
        }
        LocalData data = new LocalData();
        data.setLocal(result);
        return data;
    }
}
