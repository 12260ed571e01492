package com.teltevan.gundem.view.model;

import java.io.Serializable;

/**
 * A label shown on a news row: its text and its color.
 */
public class NewsTagModel implements Serializable {
    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
