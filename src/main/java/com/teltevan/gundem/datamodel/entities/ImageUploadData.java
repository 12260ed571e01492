package com.teltevan.gundem.datamodel.entities;

/**
 * Response to an avatar upload. result is 0 when the image was taken, and then data holds its
 * url; otherwise desc holds the server's description of the failure, kept as parsed JSON.
 */
public class ImageUploadData extends CommonResult {
    private int result;
    private Object desc;
    private ImageUrl data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Object getDesc() {
        return desc;
    }

    public void setDesc(Object desc) {
        this.desc = desc;
    }

    public ImageUrl getData() {
        return data;
    }

    public void setData(ImageUrl data) {
        this.data = data;
    }

    /**
     * The stored image's address.
     */
    public static class ImageUrl {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
