package com.teltevan.gundem.datamodel.entities;

import java.io.Serializable;

/**
 * The popup policy's block holding the notification to show. It is stored inside a serialized
 * PopupPolicy, so it is Serializable too.
 */
public class Tr implements Serializable {
    private Notification notification;

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
