/*
 * Runnable that stores one event on EventSender's executor.
 */
package com.teltevan.gundem.tools.kms.service;

import com.teltevan.gundem.tools.kms.event.AgentEvent;

class SendEventTask implements Runnable {
    final EventSender sender;
    final AgentEvent event;
    SendEventTask(EventSender sender, AgentEvent event) {
        this.sender = sender;
        this.event = event;
    }
    public void run(){
        // event_time is set here, when the task runs, not when track() was called.
        sender.appendEvent(event.toJson());
    }
}
