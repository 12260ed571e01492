/*
 * A stored subscribed source: its name, profile, description, background and priority, when it was
 * subscribed, and the id, data type, title and display time of its latest news item. The class has
 * only the two constructors and plain getters and setters. It holds no logic of its own.
 */
package com.teltevan.gundem.view.model;

/**
 * A subscribed source with its latest news, as stored by greenDAO in SUB_SOURCE_MODEL (see
 * SubSourceModelDao). Every field is a wrapper type so that a NULL column reads back as null.
 */
public class SubSourceModel {
    /**
     * Null until a value is assigned, which is how an unsaved row differs from a saved one.
     */
    private Long id;
    private String name;
    private String profile;
    private String description;
    private String background;
    private Long priority;
    private Long subscribe_time;
    private Long news_id;
    private String data_type;
    private String news_title;
    private Long display_time;

    /**
     * Leaves every field null.
     */
    public SubSourceModel() {
    }

    /**
     * Arguments are assigned in field order. Several adjacent parameters share a type (three Longs
     * for priority, subscribe_time and news_id), so swapping two of them at a call site still
     * compiles and silently stores the wrong values.
     */
    public SubSourceModel(Long id, String name, String profile, String description, String background, Long priority, Long subscribe_time, Long news_id, String data_type, String news_title, Long display_time) {
        this.id = id;
        this.name = name;
        this.profile = profile;
        this.description = description;
        this.background = background;
        this.priority = priority;
        this.subscribe_time = subscribe_time;
        this.news_id = news_id;
        this.data_type = data_type;
        this.news_title = news_title;
        this.display_time = display_time;
    }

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

    /**
     * Unboxing this into a primitive long throws NullPointerException when the column was NULL.
     * The same holds for every Long getter here.
     */
    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public Long getSubscribe_time() {
        return subscribe_time;
    }

    public void setSubscribe_time(Long subscribe_time) {
        this.subscribe_time = subscribe_time;
    }

    public Long getNews_id() {
        return news_id;
    }

    public void setNews_id(Long news_id) {
        this.news_id = news_id;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public Long getDisplay_time() {
        return display_time;
    }

    public void setDisplay_time(Long display_time) {
        this.display_time = display_time;
    }
}
