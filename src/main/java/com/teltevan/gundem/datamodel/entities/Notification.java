/*
 * Serializable bean for one notification entry: an id, an action, a frequency, an expire value as
 * a long, a content scheme, a cover image, a uid string and a version string. It has only getters
 * and setters and does not check any field.
 */
package com.teltevan.gundem.datamodel.entities;

import java.io.Serializable;

public class Notification implements Serializable {
    private int id;
    private String action;
    private int freq;
    private long expire;
    private String scheme;//内容
    private String cover;//图片
    /**
     * This field starts as an empty string, not null, so getUids never returns null unless null is
     * set explicitly; the other string fields start as null.
     */
    private String uids="";
    private String versions;//使用版本
    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public int getFreq() {
        return freq;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
