/*
 * A site entry with id, name, profile, description, priority and attention count. It is a plain
 * bean of getters and setters.
 */
package com.teltevan.gundem.view.model.config;

/**
 * A site of the site list (GuncelListActivity), stored by SiteDao.
 */
public class SiteModel {
    /**
     * A primitive field, so an id absent from the source reads 0 rather than null.
     */
    private long id;
    private String name;
    private String profile;
    private String description;
    /**
     * Both int fields default to 0 when not set, so 0 cannot be told apart from missing.
     */
    private int priority;
    private int attention_count;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getAttention_count() {
        return attention_count;
    }

    public void setAttention_count(int attention_count) {
        this.attention_count = attention_count;
    }
}
