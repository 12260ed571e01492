/*
 * Serializable holder for one version record: a version number, date, description and download URL
 * as strings, plus an integer version code. The getters and setters copy values in and out without
 * checks, so any string may be null and version_code is zero until set.
 */
package com.teltevan.gundem.view.model;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String version_number;
    private String versionDate;
    private String version_desc;
    private String version_download_url;
    private int version_code;

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public String getVersionDate() {
        return versionDate;
    }

    public void setVersionDate(String versionDate) {
        this.versionDate = versionDate;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public void setVersion_desc(String version_desc) {
        this.version_desc = version_desc;
    }

    public String getVersion_download_url() {
        return version_download_url;
    }

    public void setVersion_download_url(String version_download_url) {
        this.version_download_url = version_download_url;
    }
}
