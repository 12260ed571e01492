package com.teltevan.gundem.view.model;

/**
 * A city of the weather list: its weather id, its name and selection, the text the city list
 * groups and searches by.
 */
public class CityModel {
    private int id;
    private String name;
    private String selection;

    public CityModel() {
    }

    public CityModel(String name, int id, String selection) {
        this.name = name;
        this.id = id;
        this.selection = selection;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }
}
