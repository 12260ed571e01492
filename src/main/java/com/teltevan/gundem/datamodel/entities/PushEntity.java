package com.teltevan.gundem.datamodel.entities;

/**
 * One received push: its id and the time it arrived, in milliseconds.
 */
public class PushEntity {
    private long id;
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
