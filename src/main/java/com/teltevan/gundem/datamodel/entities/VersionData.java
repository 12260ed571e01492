package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.VersionBean;

/**
 * Response wrapper whose payload is a single VersionBean held in data.
 */
public class VersionData extends CommonResult {
    private VersionBean data;

    public VersionBean getData() {
        return data;
    }

    public void setData(VersionBean data) {
        this.data = data;
    }
}
