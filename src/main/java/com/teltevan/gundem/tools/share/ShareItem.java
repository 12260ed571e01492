/*
 * A display title and drawable resource id, set once in the constructor, which ShareAdapter shows
 * as one grid cell's text and icon.
 */
package com.teltevan.gundem.tools.share;

import java.io.Serializable;

public class ShareItem implements Serializable {
    private String title;
    private int iconRes;

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public ShareItem(String title, int iconRes) {
        super();
        this.title = title;
        this.iconRes = iconRes;
    }
}
