package com.teltevan.gundem.view.model;

/**
 * A notification the server asks the app to show itself: status "true" when there is one, msg
 * its text and link the app link it opens.
 */
public class LocalPushModel {
    private String status;
    private String msg;
    private String link;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
