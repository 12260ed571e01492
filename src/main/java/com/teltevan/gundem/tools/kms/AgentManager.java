/*
 * Entry point for event tracking: track() copies the caller's map into an AgentEvent with the
 * given id and queues it on its EventSender, which stores it on a background thread.
 */
package com.teltevan.gundem.tools.kms;

import android.content.Context;

import com.teltevan.gundem.tools.kms.event.AgentEvent;
import com.teltevan.gundem.tools.kms.service.EventSender;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件统计的代理器,调用track()进行统计
 */
public class AgentManager {
    public static String TAG = "KpAgent";
    private EventSender eventSender;
    public AgentManager(Context applicationContext){
        this.eventSender = new EventSender(applicationContext);
    }

    public void track(int eventId, Map<String,String> map){
        AgentEvent event = new AgentEvent(eventId,new HashMap<String,String>(map));
        eventSender.enqueue(event);
    }

}
