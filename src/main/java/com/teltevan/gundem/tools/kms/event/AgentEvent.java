/*
 * One tracked event, turned into JSON when it is stored or sent.
 */
package com.teltevan.gundem.tools.kms.event;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentEvent {
    private int eventId;
    private HashMap<String,String> params;
    public AgentEvent(int eventId, HashMap<String,String> params) {
        this.eventId = eventId;
        this.params = params;
    }

    public JSONObject toJson(){
        JSONObject json;
        // An id of 0 means no event, and toJson() returns null.
        if(eventId==0){
            json = null;
        }else {
            json = new JSONObject();
            JSONObject para = new JSONObject();
            try {
                if (params != null) {
                    for (Map.Entry<String, String> stringStringEntry : params.entrySet()) {
                        para.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                    }
                }
                // Result shape for id 5 with params {pushId=a}:
                // {"id":5,"event_time":...,"params":{"pushId":"a"}}.
                json.put("id", eventId);
                // The time is read when toJson() runs and is in whole seconds, so 12345 ms gives
                // 12.
                json.put("event_time", System.currentTimeMillis()/1000);
                json.put("params",para);
            } catch (JSONException e) {
                // On a JSON error the partly filled object is still returned.
                e.printStackTrace();
            }
        }
        return json;
    }
}
