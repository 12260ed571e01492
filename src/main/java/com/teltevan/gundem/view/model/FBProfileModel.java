package com.teltevan.gundem.view.model;

/**
 * The "picture" object of a Facebook profile: data holds the picture's url.
 */
public class FBProfileModel {
    private Picture data;

    public Picture getData() {
        return data;
    }

    public void setData(Picture data) {
        this.data = data;
    }

    public static class Picture {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
