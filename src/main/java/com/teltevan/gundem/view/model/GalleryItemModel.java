package com.teltevan.gundem.view.model;

import java.io.Serializable;

/**
 * One picture of a gallery: its address and its caption.
 */
public class GalleryItemModel implements Serializable {
    private String imgurl;
    private String desc;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
