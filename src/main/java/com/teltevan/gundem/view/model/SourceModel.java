/*
 * Holds one source's fields with bare accessors and no validation, so any field the data leaves
 * out keeps its default.
 */
package com.teltevan.gundem.view.model;

import java.io.Serializable;

/**
 * A news source (media account) as the server sends it. It travels inside NewsModel, so it is
 * Serializable too.
 */
public class SourceModel implements Serializable {
    /**
     * A boxed Long, unlike the other numbers, so a missing id stays null rather than 0; unboxing a
     * null id into a long throws NullPointerException.
     */
    private Long id;
    private String name;
    private String profile;
    private String description;
    private String background;
    /**
     * Primitive fields such as priority, subscribe_time and attention_count read 0 when unset,
     * which looks the same as a real zero.
     */
    private long priority;
    private long subscribe_time;
    private int attention_count;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public long getPriority() {
        return priority;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public long getSubscribe_time() {
        return subscribe_time;
    }

    public void setSubscribe_time(long subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public int getAttention_count() {
        return attention_count;
    }

    public void setAttention_count(int attention_count) {
        this.attention_count = attention_count;
    }
}
