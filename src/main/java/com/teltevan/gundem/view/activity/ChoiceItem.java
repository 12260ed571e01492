package com.teltevan.gundem.view.activity;

/**
 * One interest tile of CustomActivity: its title and icon resources and its numeric id.
 */
public class ChoiceItem {
    public final int title;
    public final int iconResId;
    public final int id;

    public ChoiceItem(int title, int iconResId, int id) {
        this.title = title;
        this.iconResId = iconResId;
        this.id = id;
    }
}
